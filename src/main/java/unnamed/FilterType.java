/*
 * Lists the filter identifiers as enum constants, with no fields or methods of its own. The
 * constants fall into runs that share a prefix, such as DAT_, OLD_, VSCO, BLEND_, VIGNETTE_,
 * SCENE_, LEMO_, FILM_, LOOKUP_, LIGHT_, TONE_ and PIXEL_P, though some prefixes recur in separate
 * runs. Code can switch on these values, look them up by name with valueOf, or index them through
 * values() and ordinal(), and the declaration order alone fixes each ordinal.
 */
package unnamed;

import java.io.Serializable;

/**
 * Java serializes enum constants by name, so renaming or removing a constant breaks reading back
 * stored values, while inserting or reordering constants changes ordinal() but not the serialized
 * form.
 */
public enum  FilterType implements Serializable{
    /**
     * NOFILTER is declared first, so its ordinal is 0 and values()[0] returns it.
     */
    NOFILTER,
    TEST,
    AMARO,
    MAYFAIR,
    RISE,
    HUDSON,
    VALENCIA,
    SIERRA,
    TOASTER,
    BRANNAN,
    WALDEN,
    HEFE,
    NASHVILLE,
    KELVIN,
    /**
     * Y1970 through Y1980 are adjacent here, but Y1978 is declared much later, so its ordinal does
     * not fall between Y1977 and Y1980.
     */
    Y1970,
    Y1975,
    Y1977,
    Y1980,
    WILLOW,
    INKWELL,
    /**
     * BWRetro is mixed case and valueOf matches names exactly, so valueOf("BWRETRO") throws
     * IllegalArgumentException.
     */
    BWRetro,
    EARLYBIRD,
    SUTRO,
    LOFI,
    XPRO2,
    ASHBY,
    BROOKLYN,
    CHARMES,
    CLARENDON,
    DOGPATCH,
    GINGHAM,
    GINZA,
    HELENA,
    MAVEN,
    MOON,
    SKYLINE,
    STINSON,
    VESPER,
    ABAO,
    RIXI,
    ABAO2,
    /**
     * Names that differ only by a suffix, such as DAT_LANDIAOPATH and DAT_LANDIAO, are separate
     * constants; nothing in this enum links one to the other.
     */
    DAT_ZIRAN,                  //自然
    DAT_LANDIAOPATH,            //蓝调
    DAT_LANDIAO,                //蓝调
    DAT_XIAOZHEN,               //小帧
    DAT_LOMOPATH,               //lomo
    DAT_LOMO,                   //lomo
    DAT_HEIBAI,                 //黑白
    DAT_WEIMEI,                 //唯美
    DAT_SHENLAN,                //深蓝
    DAT_QINGXIN,                //清新
    DAT_FENNEN,                 //粉嫩
    DAT_QIUSE,                  //秋色
    DAT_HUIYI,                  //回忆
    DAT_BANBO,                  //斑驳
    DAT_BETTERSKIN,             //美白
    DAT_DEEPWHITE,              //深白
    DAT_HDR,
    DAT_JDHDR,
    DAT_NATURALWHITE,
    DAT_SKINSMOOTH,             //光滑
    DAT_SUNNY,                  //阳光
    DAT_SWEETY,                 //甜心
    OLD_T7AM,                   //老上海
    OLD_Y1974,                  //懷舊1974
    OLD_ABSINTH,                //苦艾酒
    OLD_BUENOS_AIRES,           //布宜诺斯艾利斯
    OLD_DENIM,                  //斜纹粗布
    OLD_ROYAL_BLUE,             //皇家蓝
    OLD_SMOKY,                  //烟熏
    OLD_TOASTER,                //烤面包
    OLD_BK1,                    //怀旧1
    OLD_BK2,                    //怀旧2
    OLD_BK3,                    //怀旧3
    OLD_BK4,                    //怀旧4
    OLD_BK5,                    //怀旧5
    OLD_BK6,                    //怀旧6
    OLD_BK7,                    //怀旧7
    OLD_BK8,                    //怀旧8
    OLD_SKETCH,                 //素描
    OLD_CLASSICSKETCH,          //经典素描
    OLD_COLORSKETCH,            //彩色素描
    OLD_KRAFT,                  //牛皮纸
    OLD_OLDPHOTO,               //旧照片
    OLD_OLDMOVIE,               //旧电影
    /**
     * Each _SHOT constant is its own value with its own ordinal; the enum holds no link to the
     * OLD_ constant with the same stem.
     */
    OLD_Y1974_SHOT,            //懷舊1974镜头
    OLD_ABSINTH_SHOT,          //苦艾酒镜头
    OLD_BUENOS_AIRES_SHOT,     //布宜诺斯艾利斯镜头
    OLD_DENIM_SHOT,            //斜纹粗布镜头
    OLD_DENIM2_SHOT,           //Denim II镜头
    OLD_ROYAL_BLUE_SHOT,       //皇家蓝镜头
    OLD_SMOKY_SHOT,            //烟熏镜头
    OLD_TOASTER_SHOT,          //烤面包镜头
    VSCO1,
    VSCO2,
    VSCO3,
    VSCO4,
    VSCO5,
    VSCO6,
    VSCO7,
    VSCO8,
    VSCO9,
    VSCO10,
    VSCO11,
    VSCO12,
    VSCO13,
    VSCO14,
    VSCO15,
    VSCO16,
    VSCO17,
    /**
     * NOFILTER through VSCO18 form one unbroken run of 111 constants, so VSCO18 has ordinal 110
     * and CONTRAST below has ordinal 111.
     */
    VSCO18,
    //真实增强
    CONTRAST,
    SHARPEN,
    GAMMA,
    BRIGHTNESS,
    SATURATION,
    EXPOSURE,
    WHITE_BALANCE,
    OPACITY,
    // 实验室
    GRAYSCALE,          // 灰色优先
    SEPIA,              // 乌贼墨
    SOBEL_EDGE_DETECTION,   // 索贝尔边缘检测
    THREE_X_THREE_CONVOLUTION,  // 三乘三卷积
    EMBOSS,             // 浮雕
    POSTERIZE,          // 色调
    INVERT,             // 反
    PIXELATION,          //像素化
    HIGHLIGHT_SHADOW,
    MONOCHROME,
    RGB,
    HUE,
    //混合模式
    BLEND_COLOR_BURN,
    BLEND_COLOR_DODGE,
    BLEND_DARKEN,
    BLEND_DIFFERENCE,
    BLEND_DISSOLVE,
    BLEND_EXCLUSION,
    BLEND_SOURCE_OVER,
    BLEND_HARD_LIGHT,
    BLEND_LIGHTEN,
    BLEND_ADD,
    BLEND_DIVIDE,
    BLEND_MULTIPLY,
    BLEND_OVERLAY,
    BLEND_SCREEN,
    BLEND_COLOR,
    BLEND_HUE,
    BLEND_SATURATION,
    BLEND_LUMINOSITY,
    BLEND_LINEAR_BURN,
    BLEND_SOFT_LIGHT,
    BLEND_SUBTRACT,
    BLEND_CHROMA_KEY,
    BLEND_NORMAL,
    //特效
    VIGNETTE,
    VIGNETTE_CONTRAST,
    VIGNETTE_BRIGHTNESS,
    VIGNETTE_COLORINVERT,
    VIGNETTE_EXPOSURE,
    VIGNETTE_GAMMA,
    VIGNETTE_GSBLUR,
    VIGNETTE_GRAYSCALE,
    VIGNETTE_HUE,
    VIGNETTE_MAPSELFBLEND,
    VIGNETTE_SHARPNESS,
    VIGNETTE_TONECURVEMAP,
    SOFTLIGHT,
    GSBLUR,
    LOOKUP_AMATORKA,
    MAPSELFBLEND,
    MAPBLEND,
    TONE_CURVE,
    TONE_CURVE_MAP,
    COM_FILTER_GROUP,
    SCENE_MS,   //美食
    SCENE_SN,   //商品
    SCENE_NG,   //宁宫
    SCENE_RL,   //人物
    SCENE_SGD,  //手工达
    SCENE_FJ,   //风景
    LEMO_JD,
    LEMO_PR,
    LEMO_PY,
    LEMO_PB,
    LEMO_PO,
    LEMO_JDR,
    LEMO_JDY,
    LEMO_JDB,
    LEMO_PB2,
    FILM_A4,
    FILM_A5,
    FILM_A6,
    FILM_ADEN,
    FILM_B1,
    FILM_B5,
    FILM_CREMA,
    FILM_HB1,
    FILM_LUDWIG,
    /**
     * FILM_M5 and M5 are distinct constants; valueOf("M5") returns only the latter.
     */
    FILM_M5,
    FILM_SLUMBER,
    FILM_T1,
    FILM_X1,
    SCENE_W_FIREWORK,   //烟花
    SCENE_W_NIGHT,      //夜晚
    SCENE_W_SUNSET,     //落日
    SCENE_W_BACKLIT,    //逆光
    SCENE_W_DARKEN,     //变暗
    SCENE_W_BRIGHTEN,   //变亮
    SCENE_W_HIGHSAT,    //高饱和
    SCENE_W_LOWSAT,     //低饱和
    SCENE_F_BACKLIT,    //逆光
    SCENE_F_CLOUDY,     //阴天
    SCENE_F_DARKEN,     //变暗
    SCENE_F_FLASH,      //闪光灯
    SCENE_F_FLUORESCENT,//荧光灯
    SCENE_F_FOOD,       //美食
    SCENE_F_LANDSCAPE,  //风景
    SCENE_F_NIGHT,      //夜晚
    SCENE_F_PORTRAIT,   //人物
    SCENE_F_SANDSNOW,   //沙雪
    SCENE_F_SHADE,      //阴影
    SCENE_F_SUNSET,     //落日
    SCENE_F_THEATRE,    //剧场
    SCENE_WN_FENGJING,  //风景
    SCENE_WN_SHIWU,     //食物
    SCENE_WN_YANHUO,    //烟花

    LOOKUP_01,
    LOOKUP_02,
    LOOKUP_03,
    LOOKUP_04,
    LOOKUP_05,
    LOOKUP_06,
    LOOKUP_07,
    LOOKUP_08,
    LOOKUP_09,
    LOOKUP_10,
    LOOKUP_11,
    LOOKUP_12,
    LOOKUP_13,
    LOOKUP_14,
    LOOKUP_15,
    LOOKUP_16,
    LOOKUP_17,
    LOOKUP_18,
    LOOKUP_19,
    LOOKUP_20,
    LOOKUP_21,
    /**
     * Y1978 starts a run of single-word names declared after the LOOKUP_ constants; adding a
     * constant anywhere above shifts every ordinal from here on.
     */
    Y1978,
    ALONE,
    APPLE,
    BANANA,
    BLACKBERRY,
    CHERRY,
    DIAMOND,
    DREAM,
    DURIAN,
    GRAPE,
    LEMON,
    LOVE,
    MEMORIES,
    MISS,
    MOMORY,
    MORNING,
    OCEAN,
    ORANGE,
    PEAR,
    ROSE,
    SKY,
    SNOW,
    STAWBERRY,
    SUMMER,
    VENUS,
    YOUNG,
    COOL,
    COOLIGHT,
    GREENSILK,
    /**
     * LIGHT, LIGHTEN, BLEND_LIGHTEN and LIGHT_1 to LIGHT_21 are unrelated constants; a shared
     * prefix gives no grouping in the type itself.
     */
    LIGHT,
    LIGHTEN,
    PURPLE,
    REDFOX,
    REDSILK,
    ROSY,
    TEXTURE,
    WARM,
    M1,
    M2,
    M3,
    M4,
    M5,
    VIGNETTE_BLUR,
    VIGNETTE_ZOOM,
    VIGNETTE_NORMAL,
    BEAUTY,
    LIGHT_1,
    LIGHT_2,
    LIGHT_3,
    LIGHT_4,
    LIGHT_5,
    LIGHT_6,
    LIGHT_7,
    LIGHT_8,
    LIGHT_9,
    LIGHT_10,
    LIGHT_11,
    LIGHT_12,
    LIGHT_13,
    LIGHT_14,
    LIGHT_15,
    LIGHT_16,
    LIGHT_17,
    LIGHT_18,
    LIGHT_19,
    LIGHT_20,
    LIGHT_21,
    TONE_YOUNG,
    TONE_WARM,
    TONE_NATURAL,
    TONE_ROMANCE,
    TONE_PURE,
    TONE_TIME,
    TONE_MORNING,
    TONE_ONCE,
    TONE_CUPCAKE,
    TONE_FROYO,
    TONE_ECLAIR,
    TONE_APPLE,
    TONE_CHERRY,
    TONE_COCONUT,
    TONE_FILTER_15,
    TONE_PINK,
    TONE_YELLOW,
    TONE_HULK,
    TONE_BLUE,
    BLEND_1,
    BLEND_2,
    BLEND_3,

    PIXEL_P1,
    PIXEL_P2,
    PIXEL_P3,
    PIXEL_P4,
    PIXEL_P5,
    PIXEL_P6,
    PIXEL_P7,
    PIXEL_P8,
    PIXEL_P9,
    PIXEL_P10,
    PIXEL_P11,
    PIXEL_P12,
    PIXEL_P13,
    PIXEL_P14,
    PIXEL_P15,
    PIXEL_P16,
    PIXEL_P17,
    PIXEL_P18,
    PIXEL_P19,
    PIXEL_P20,
    PIXEL_P21,
    PIXEL_P22,
    PIXEL_P23,
    /**
     * PIXEL_P24 is the last constant, so its ordinal equals values().length - 1; a constant
     * appended after it leaves every existing ordinal unchanged.
     */
    PIXEL_P24
}
