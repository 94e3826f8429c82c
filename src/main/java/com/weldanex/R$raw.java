package com.weldanex;

/**
 * beep = 0x7F050000 and countryrules = 0x7F050001; both carry type byte 0x05.
 */
public final class R$raw {
    public static final int beep = 2131034112;
    public static final int countryrules = 2131034113;
}
