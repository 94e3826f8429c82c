package com.weldanex;

/**
 * IDs run from 2130968576 (0x7F040000) to 2130968587 (0x7F04000B). Every entry here shares the
 * high half 0x7F04: package byte 0x7F, type byte 0x04.
 */
public final class R$anim {
    public static final int push_down_in = 2130968576;
    public static final int push_down_out = 2130968577;
    public static final int push_up_in = 2130968578;
    public static final int push_up_out = 2130968579;
    public static final int slide_down_out = 2130968580;
    public static final int slide_in_bottom = 2130968581;
    public static final int slide_in_from_bottom = 2130968582;
    public static final int slide_in_from_top = 2130968583;
    public static final int slide_out_bottom = 2130968584;
    public static final int slide_out_to_bottom = 2130968585;
    public static final int slide_out_to_top = 2130968586;
    public static final int slide_up_in = 2130968587;
}
