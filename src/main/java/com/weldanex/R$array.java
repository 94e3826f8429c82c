package com.weldanex;

/**
 * Each value packs package 0x7F, type 0x06 and an entry index. For example, time = 2131099648 =
 * 0x7F060000, and the last entry is 0x7F060020.
 */
public final class R$array {
    /**
     * time, year, month and distance also exist in R$id with other values. Both are plain ints, so
     * taking the wrong class still compiles and only goes wrong at lookup.
     */
    public static final int time = 2131099648;
    public static final int year = 2131099649;
    public static final int month = 2131099650;
    public static final int repeat = 2131099651;
    public static final int illData = 2131099652;
    public static final int repeats_date = 2131099653;
    public static final int arrayPrice = 2131099654;
    public static final int arrayMedCard = 2131099655;
    public static final int arrayMedCardVal = 2131099656;
    public static final int arrayBaseMed = 2131099657;
    public static final int HOME_DRUG = 2131099658;
    public static final int COLD_DRUG = 2131099659;
    public static final int VITAMIN_DRUG = 2131099660;
    public static final int CHRONIC_DRUG = 2131099661;
    public static final int GYNAE_DRUG = 2131099662;
    public static final int MAN_DRUG = 2131099663;
    public static final int CHILD_DRUG = 2131099664;
    public static final int HOME_DRUG_KEYWORD = 2131099665;
    public static final int COLD_DRUG_KEYWORD = 2131099666;
    public static final int VITAMIN_DRUG_KEYWORD = 2131099667;
    public static final int CHRONIC_DRUG_KEYWORD = 2131099668;
    public static final int GYNAE_DRUG_KEYWORD = 2131099669;
    public static final int MAN_DRUG_KEYWORD = 2131099670;
    public static final int CHILD_DRUG_KEYWORD = 2131099671;
    public static final int distance = 2131099672;
    public static final int DRUG_TYPE_LIST = 2131099673;
    public static final int days = 2131099674;
    public static final int weeks = 2131099675;
    public static final int constellation = 2131099676;
    public static final int med_contents = 2131099677;
    public static final int med_contents2 = 2131099678;
    public static final int drug_detail_rigth_btn = 2131099679;
    public static final int drug_detail_rigth_btn_cancel_collect = 2131099680;
}
