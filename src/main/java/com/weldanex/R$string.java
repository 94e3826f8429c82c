package com.weldanex;

/**
 * Type byte 0x0A: the values span 2131361792 (0x7F0A0000) to 2131362052 (0x7F0A0104). Entries are
 * listed alphabetically by name, so neighbours in the listing are rarely neighbours in value. All
 * values are plain ints, so passing an R$id value where a string ID is expected compiles; nothing
 * at compile time tells them apart.
 */
public final class R$string {
    /**
     * The leading underscore is part of the name. It holds 2131361798 (0x7F0A0006), just above the
     * six pull_to_refresh labels, with app_name (…799) after it.
     */
    public static final int _null = 2131361798;
    public static final int an_zhuang_bao_da_xiao = 2131362030;
    public static final int app_name = 2131361799;
    public static final int bang_ben_hao = 2131361998;
    /**
     * By value the bang_ding_ entries run in the reverse of their listing: shou_ji (…993), zhong
     * (…994), shi_bai (…995), cheng_gong (…996).
     */
    public static final int bang_ding_cheng_gong = 2131361996;
    public static final int bang_ding_shi_bai = 2131361995;
    public static final int bang_ding_shou_ji = 2131361993;
    public static final int bang_ding_zhong = 2131361994;
    public static final int bao_cun = 2131361990;
    public static final int bian_ji = 2131361888;
    public static final int bing_zheng = 2131361967;
    public static final int bing_zheng_ming_bu_neng_wei_kong = 2131362041;
    public static final int bu_chong_fu = 2131361873;
    public static final int bu_shao_yu_shi_ge_zi = 2131361964;
    public static final int bu_xian_zhi = 2131361981;
    public static final int cao_zuo_shi_bai = 2131362013;
    public static final int cha_kan_geng_duo = 2131361953;
    public static final int cha_xun = 2131361824;
    public static final int chu_li_zhong = 2131362012;
    public static final int chu_sheng_ri_qi = 2131361985;
    public static final int dang_qian_key_wu_fa_shi_yong = 2131361812;
    public static final int dang_qian_wang_luo_bky = 2131361811;
    /**
     * dang_qian_yi_jing_shi_zui_xin_ban_ben (…2044) and dang_qian_zui_xin_ban_ben (…2033) are two
     * separate strings.
     */
    public static final int dang_qian_yi_jing_shi_zui_xin_ban_ben = 2131362044;
    public static final int dang_qian_zui_xin_ban_ben = 2131362033;
    public static final int dao_zhe_er = 2131361951;
    public static final int de_yong_yao_zi_xun = 2131361974;
    public static final int deng_lu = 2131361851;
    public static final int deng_lu_cheng_gong = 2131361860;
    public static final int deng_lu_huo_zhu_ce = 2131361862;
    public static final int deng_lu_shi_bai = 2131361861;
    public static final int deng_lu_zhong = 2131361859;
    /**
     * di_yi_ci, di_er_ci, di_san_ci and di_si_ci hold consecutive IDs 2131361876 to 2131361879 in
     * that order. The alphabetical listing shows them in a different order.
     */
    public static final int di_er_ci = 2131361877;
    public static final int di_san_ci = 2131361878;
    public static final int di_si_ci = 2131361879;
    public static final int di_yi_ci = 2131361876;
    public static final int dian_hua = 2131361952;
    public static final int dian_ji_wan_shan_ge_ren_xin_xi = 2131362025;
    public static final int dian_pian = 2131361904;
    /**
     * dian_pin_zhong (…2045) uses pin, while the neighbouring dian_ping_ entries use ping. A
     * search for either spelling misses the other.
     */
    public static final int dian_pin_zhong = 2131362045;
    public static final int dian_ping_cheng_gong = 2131361970;
    public static final int dian_ping_nei_rong_bsysgz = 2131361972;
    public static final int dian_ping_shi_bai = 2131361971;
    public static final int dui_zheng_zhao_yao = 2131361830;
    public static final int duo_fa_ji_bing = 2131361833;
    public static final int fa_song = 2131361965;
    public static final int fan_hui = 2131361800;
    public static final int fan_kui_cheng_gong = 2131362009;
    public static final int fan_kui_nei_rong_bnsy = 2131362007;
    public static final int fan_kui_shi_bai = 2131362010;
    public static final int fan_kui_zhong = 2131362008;
    public static final int fang_kai_yi_jia_zai = 2131361840;
    public static final int fang_kai_yi_shua_xin = 2131361838;
    public static final int fen_lei = 2131361804;
    public static final int fen_lei_cha_xun = 2131361831;
    public static final int fen_lei_zhao_yao = 2131361934;
    public static final int fen_zhong_hou = 2131361919;
    public static final int fen_zhong_nei = 2131361917;
    public static final int fu_jin = 2131361805;
    public static final int fu_jin_yao_dian = 2131361808;
    public static final int fu_yao_ti_xing = 2131361814;
    public static final int fuhao_zhongkuohao_guan_yu = 2131361973;
    public static final int gai_yao_dian_wu_lian_xi_dian_hua = 2131362018;
    public static final int gai_ye_mian_bu_cun_zai = 2131361958;
    public static final int gang_gang = 2131361913;
    public static final int ge_yao_pin = 2131361942;
    public static final int geng_xin = 2131362032;
    public static final int guan_bi = 2131361957;
    public static final int guan_bi_shan_guang_deng_sb = 2131361826;
    public static final int guan_yu_wo_men = 2131361820;
    public static final int hen_bao_qian_fu_jin_mei_you_yao_dian = 2131361809;
    public static final int hou_tai_yun_xing = 2131362037;
    public static final int huo_qu_shu_ju_shi_bai = 2131361898;
    public static final int huo_qu_shu_ju_zhong = 2131361897;
    public static final int huo_qu_yan_zheng_ma = 2131361844;
    public static final int ji_ben_yao = 2131361939;
    public static final int ji_nian = 2131361891;
    public static final int ji_ri = 2131361893;
    public static final int ji_sui = 2131361926;
    public static final int ji_yue = 2131361892;
    public static final int jia_ge = 2131361937;
    public static final int jia_ting_yao_xiang = 2131361836;
    public static final int jia_zai_zhong = 2131361842;
    public static final int jian_cha_geng_xin = 2131362005;
    public static final int jian_cha_geng_xin_zhong = 2131362040;
    public static final int jin_tian = 2131361911;
    public static final int jing_du = 2131362039;
    public static final int ju_li_duo_shao_mi = 2131362017;
    public static final int kai_qi_shan_guang_deng_sb = 2131361825;
    public static final int liao_xiao = 2131361968;
    /**
     * By value, liu_shi_liu_wei_xin_mi_ma (…856) comes before liu_shi_liu_wei_jiu_mi_ma (…857).
     * The listing reverses the two; liu_shi_liu_ge_zi_fmm (…855) precedes both.
     */
    public static final int liu_shi_liu_ge_zi_fmm = 2131361855;
    public static final int liu_shi_liu_wei_jiu_mi_ma = 2131361857;
    public static final int liu_shi_liu_wei_xin_mi_ma = 2131361856;
    public static final int mei_you_fu_yao_ti_xing_djhantj = 2131361870;
    public static final int mei_you_jie_guo = 2131361810;
    public static final int mei_you_ping_lun_shu_ju_le = 2131362052;
    public static final int mei_you_zi_xun_shu_ju_le = 2131362051;
    public static final int mi_ma = 2131361907;
    public static final int nan = 2131361924;
    public static final int ni_de_ge_ren_xin_xi_yxgsfbc = 2131361992;
    public static final int ni_shu_ru_de_tiao_xmbzq = 2131361828;
    /**
     * nian (…882), yue (…883) and ri (…884) are consecutive, and so are ji_nian, ji_yue and ji_ri
     * (…891 to …893). The alphabetical listing scatters both runs.
     */
    public static final int nian = 2131361882;
    public static final int nian_ling = 2131361910;
    /**
     * nian_ling_ying_zai_ling_dao_yi_bai_zjqcxsz (…2042) and nian_ling_ying_zai_shi_edjsuzj (…920)
     * are two separate strings, and each is referenced by its exact name.
     */
    public static final int nian_ling_ying_zai_ling_dao_yi_bai_zjqcxsz = 2131362042;
    public static final int nian_ling_ying_zai_shi_edjsuzj = 2131361920;
    public static final int nin_hai_mei_you_an_zyysc = 2131362027;
    public static final int nv = 2131361925;
    public static final int ping_pai = 2131361936;
    public static final int ping_pai_he_zuo = 2131361979;
    public static final int ping_pai_lie_biao = 2131361997;
    public static final int ping_pai_zhuan_qu = 2131361832;
    /**
     * The pull_to_refresh labels hold the six lowest string IDs, 2131361792 to 2131361797. By
     * value the order is pull, release, refreshing for the top, then the same three for
     * from_bottom. The listing puts refreshing before release.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131361795;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131361797;
    public static final int pull_to_refresh_from_bottom_release_label = 2131361796;
    public static final int pull_to_refresh_pull_label = 2131361792;
    public static final int pull_to_refresh_refreshing_label = 2131361794;
    public static final int pull_to_refresh_release_label = 2131361793;
    public static final int qian_bi_fu_hao = 2131361895;
    public static final int qian_tian = 2131361915;
    public static final int qing_chang_shi_shu_ru_tiao_xmsdsz = 2131361823;
    public static final int qing_dian_ji_xia_zai_azzxsj = 2131362029;
    public static final int qing_jiang_tiao_xing_ma_zyqjqnsm = 2131361821;
    public static final int qing_shu_ru_dian_ping_nei_rong = 2131361969;
    public static final int qing_shu_ru_fan_kui_nei_rong = 2131362006;
    public static final int qing_shu_ru_jiu_mi_ma = 2131361927;
    public static final int qing_shu_ru_mi_ma = 2131361846;
    public static final int qing_shu_ru_ni_de_sjhm = 2131361843;
    public static final int qing_shu_ru_nian_ling = 2131361962;
    public static final int qing_shu_ru_shou_ji_hao_yhmyx = 2131361850;
    public static final int qing_shu_ru_xin_mi_ma = 2131361928;
    public static final int qing_shu_ru_zi_xun_nei_rong = 2131361963;
    public static final int qing_shu_yan_zheng_ma = 2131361845;
    public static final int qing_xian_deng_lu = 2131361977;
    public static final int qing_xuan_zhe_xing_bie = 2131362043;
    public static final int qu_xiao = 2131361801;
    public static final int qu_xiao_shou_cang_cheng_gong = 2131362014;
    public static final int qu_xiao_xia_zai = 2131362036;
    public static final int quan_xuan = 2131361894;
    public static final int que_ding = 2131361880;
    public static final int que_ding_shan_chu_xuan_ddscm = 2131361900;
    public static final int ri = 2131361884;
    public static final int ri_qi_bu_neng_wei_kong = 2131362050;
    public static final int ru_wei_bang_ding_shou_jqysjhcx = 2131362024;
    public static final int ruan_jian_fan_kui = 2131362003;
    public static final int ruan_jian_pin_fen = 2131362004;
    public static final int sao_ma_zhao_yao = 2131361933;
    public static final int sao_miao = 2131361803;
    public static final int sao_yi_sao = 2131362022;
    public static final int shan_chu = 2131361889;
    public static final int shan_chu_cheng_gong = 2131361901;
    public static final int shan_chu_shi_bai = 2131361902;
    public static final int shan_chu_shou_cang = 2131361899;
    public static final int shan_chu_zhong = 2131361903;
    public static final int shang_la_yi_jia_zai = 2131361839;
    public static final int shang_pin_ming_cheng = 2131361946;
    /**
     * she_zhi_chen_gong_bzddlz (…869) and she_zhi_cheng_gong_bzddlz (…988) are separate strings
     * whose names differ by one letter. Using one in place of the other compiles and yields a
     * different resource.
     */
    public static final int she_zhi_chen_gong_bzddlz = 2131361869;
    public static final int she_zhi_cheng_gong = 2131361991;
    public static final int she_zhi_cheng_gong_bzddlz = 2131361988;
    public static final int she_zhi_nian_ling = 2131361923;
    public static final int she_zhi_shi_bai = 2131361989;
    public static final int she_zhi_zhong = 2131361987;
    public static final int shi_fou_tui_chu = 2131362046;
    public static final int shi_jian = 2131361874;
    public static final int shi_jian_bu_neng_wei_kong = 2131362049;
    public static final int shou_cang_cheng_gong = 2131362015;
    public static final int shou_ji_hao = 2131361906;
    public static final int shou_ye = 2131361802;
    public static final int shu_ru_bei_zhu = 2131361875;
    public static final int shu_ru_de_dian_hua_hmbzq = 2131361852;
    public static final int shu_ru_de_dian_hua_hmwzc = 2131361868;
    public static final int shu_ru_fu_yao_zhe_cheng_hu = 2131361871;
    public static final int shu_ru_sou_suo_nei_rong = 2131361935;
    public static final int shu_ru_yao_ping_ming_chen = 2131361872;
    public static final int shuo_ming_shu = 2131361943;
    public static final int sou_suo = 2131361941;
    public static final int sou_suo_shi_bai_qing_cxcs = 2131361940;
    public static final int sui = 2131362019;
    public static final int ti_shi = 2131361922;
    public static final int ti_xing_she_zhi = 2131361885;
    public static final int tian_qian = 2131361916;
    public static final int tiao_ma_sao_miao = 2131361822;
    public static final int tong_lei_yao = 2131361950;
    public static final int tong_yi = 2131361983;
    public static final int tong_yong_ming_cheng = 2131361947;
    public static final int tui_chu_deng_lu = 2131361819;
    public static final int wan_cheng = 2131361886;
    public static final int wang_ji_mi_ma = 2131361865;
    public static final int wang_shang_bao_jia = 2131361949;
    public static final int wang_zhan = 2131361999;
    public static final int wei_bang_ding = 2131362028;
    public static final int wei_bo = 2131362000;
    /**
     * Long names with trailing letter groups are used exactly as they are. The field name is the
     * resource name, so the two must change together.
     */
    public static final int wei_le_geng_hao_de_yao_ptjqntxzcxx = 2131361986;
    public static final int wei_tian_xie = 2131362026;
    public static final int wei_xin = 2131362001;
    public static final int wo = 2131361806;
    public static final int wo_de_dian_ping = 2131361816;
    public static final int wo_de_shou_cang = 2131361817;
    public static final int wo_de_zi_xun = 2131361815;
    public static final int wo_yao_dian_ping = 2131361961;
    public static final int wo_yao_zi_xun = 2131361960;
    public static final int wo_yi_yue_du_bing_ti = 2131361847;
    public static final int wo_yong_yao_ping_tong_cha_xun_lncdxxs = 2131362016;
    public static final int wo_zhi_dao_le = 2131361921;
    public static final int xia_la_yi_shua_xin = 2131361837;
    public static final int xia_yi_bu = 2131361984;
    public static final int xia_zai_an_zhuang = 2131362034;
    public static final int xiao_shi_hou = 2131361918;
    public static final int xiao_shi_nei = 2131361914;
    public static final int xin_ban_te_xing = 2131362031;
    public static final int xin_de_hua_ti_clz = 2131361841;
    public static final int xing_bie = 2131361909;
    public static final int xiu_gai = 2131361908;
    public static final int xiu_gai_cheng_gong = 2131361931;
    public static final int xiu_gai_mi_ma = 2131361929;
    public static final int xiu_gai_shi_bai = 2131361932;
    public static final int xiu_gai_zhong = 2131361930;
    public static final int xuan_zhe_ri_qi = 2131361890;
    public static final int xuan_zhe_shi_jian_xiao_yu_dqsjqcxxz = 2131361881;
    public static final int yan_zheng_ma_bu_zheng_que = 2131361867;
    public static final int yan_zheng_ma_fa_song_cheng_gong = 2131361853;
    public static final int yan_zheng_ma_fa_song_shi_bai = 2131361854;
    public static final int yao_dian_ming = 2131361835;
    /**
     * yao_pin_huo_ji_bing (…829) and yao_ping_huo_ji_bing (…834) are separate entries despite
     * their near-identical names.
     */
    public static final int yao_pin_huo_ji_bing = 2131361829;
    public static final int yao_pin_tiao_xing_ma_sbycqcs = 2131361827;
    public static final int yao_pin_tong_ti_xing_n = 2131362011;
    /**
     * Both yao_ping_ and yao_pin_ prefixes occur, for example here and in yao_pin_tong_ti_xing_n,
     * so a search for one spelling misses the other.
     */
    public static final int yao_ping_bu_neng_wei_kong = 2131361887;
    public static final int yao_ping_huo_ji_bing = 2131361834;
    public static final int yao_ping_tong = 2131362002;
    public static final int yao_ping_tong_fu_wu_xie_yi = 2131361848;
    public static final int yao_ping_tong_xia_zai_geng_xz = 2131362038;
    public static final int yao_ping_xiang_qing = 2131361956;
    public static final int yi_bao = 2131361938;
    public static final int yi_sheng_de_hui_da = 2131361955;
    public static final int yi_ti_jiao_qing_deng_dai_gzrysh = 2131362047;
    /**
     * yi_ti_jiao_qing_deng_dai_gzrysh (…2047) and this entry (…2048) have adjacent IDs but are
     * distinct strings.
     */
    public static final int yi_ti_jiao_qing_deng_dai_yi_sheng_hui_fu = 2131362048;
    public static final int ying_wen_ming_cheng = 2131361948;
    public static final int yong_hu = 2131361954;
    public static final int yong_hu_ming = 2131361905;
    public static final int yong_yao_dian_ping = 2131361945;
    public static final int yong_yao_zi_xun = 2131361944;
    public static final int yue = 2131361883;
    public static final int zai_ci_dian_ji_tui_c = 2131361807;
    public static final int zai_ci_shu_ru_ssnr = 2131361978;
    public static final int zan_wu_bao_jia = 2131361896;
    public static final int zan_wu_shu_ju = 2131362021;
    public static final int zhang_hao_huo_mi_ma_cuo_wu = 2131362023;
    public static final int zhang_hao_sheng_ji_qxbdsjh = 2131362020;
    public static final int zhang_hu_she_zhi = 2131361818;
    public static final int zhao_hui_mi_ma_zhong = 2131361866;
    public static final int zheng_zai_huo_qu_di_zhi = 2131361982;
    public static final int zheng_zai_sou_suo_zhong = 2131361813;
    public static final int zheng_zai_xia_zai_zhong = 2131362035;
    public static final int zhu_ce = 2131361849;
    public static final int zhu_ce_cheng_gong_deng_lu_zhong = 2131361864;
    public static final int zhu_ce_shi_bai = 2131361863;
    public static final int zhu_ce_zhong = 2131361858;
    public static final int zi_xun_cheng_gong = 2131361975;
    public static final int zi_xun_nei_rong_bsysgz = 2131361966;
    public static final int zi_xun_shi_bai = 2131361976;
    public static final int zi_xun_yi_sheng = 2131361980;
    public static final int zui_di_jia = 2131361959;
    public static final int zuo_tian = 2131361912;
}
