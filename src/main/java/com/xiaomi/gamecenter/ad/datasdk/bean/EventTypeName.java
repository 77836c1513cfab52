/*
 * Holds only constants: event names, reporting-scope keys, event sub-type labels, and a large
 * catalogue of response codes stored as digit strings, with no methods and no instance state.
 * Every field is a public static final String or int set from a literal, so each one is a
 * compile-time constant. javac copies such values into every class that reads them, so editing a
 * value here changes behaviour only in callers recompiled against the new file. The codes are
 * grouped into 200, 400 and 500 sections marked by begin/end banner comments. Inside each section,
 * neighbouring values mostly form consecutive runs.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

/**
 * 类说明：error code 常量类
 */

public class EventTypeName {
    // 数据上报范围：req_all 全部请求（含成功与失败）res_all全部响应（含成功与失败）
    public static final String RES_ALL = "RES_ALL";
    /**
     * REQ_ALL pairs with RES_ALL above, and each holds its own name as its value. That lets both
     * serve as case labels in a String switch. String equals is case-sensitive, so the lower-case
     * spellings "req_all" and "res_all" used in the comment above would match neither constant.
     */
    public static final String REQ_ALL = "REQ_ALL";
    // 事件类型
    public final static String EVENT_PV = "EVENT_PV";
    /**
     * The EVENT_* names keep the full constant name as their value, so EVENT_EXPIRE is
     * "EVENT_EXPIRE". The EVENT_TYPE_* sub-types further down drop that part of the name, so
     * EVENT_TYPE_EXPIRE is just "EXPIRE". Keep the two families apart when comparing, because
     * "EXPIRE".equals(EVENT_EXPIRE) is false.
     */
    public final static String EVENT_EXPIRE = "EVENT_EXPIRE";
    public final static String EVENT_VIEW = "EVENT_VIEW";
    /**
     * EVENT_CLICK is unrelated by value to the click sub-types below, such as "INTERACTION_CLICK"
     * or "VIDEO_CLICKED". Nothing in this class maps a sub-type to its event name. Each field is
     * an independent String, and any grouping exists only through how callers combine them.
     */
    public final static String EVENT_CLICK = "EVENT_CLICK";
    public final static String EVENT_OPEN_H5 = "EVENT_OPEN_H5";
    public final static String EVENT_OPEN_APP = "EVENT_OPEN_APP";
    /**
     * EVENT_DOWNLOAD and EVENT_INSTALL have matching download and install sub-type labels further
     * down. The only link between an event and its labels is the shared word in their spelling. A
     * typo in either value would compile fine and silently stop matching.
     */
    public final static String EVENT_DOWNLOAD = "EVENT_DOWNLOAD";
    public final static String EVENT_INSTALL = "EVENT_INSTALL";
    /**
     * EVENT_DURATION and the sub-type DURATION differ only by the leading "EVENT_". Mixing up the
     * two families is easy here because the remaining text is identical, yet equals still tells
     * them apart.
     */
    public final static String EVENT_DURATION = "EVENT_DURATION";
    /**
     * "EVENT_VIDEO" is a prefix of "EVENT_VIDEO_TIME". A startsWith(EVENT_VIDEO) test would
     * therefore accept both events, while equals keeps them distinct. Use exact comparison when
     * the two must be reported separately.
     */
    public static final String EVENT_VIDEO = "EVENT_VIDEO";
    public static final String EVENT_VIDEO_TIME = "EVENT_VIDEO_TIME";
    /**
     * EVENT_MONITOR is the last event name. Values from here down to the splash labels are
     * sub-type labels, which carry no "EVENT_" text.
     */
    public static final String EVENT_MONITOR = "EVENT_MONITOR";
    // 事件上报类型
    public static final String EVENT_TYPE_EXPIRE = "EXPIRE";//素材过期
    /**
     * FAIL and SUCCESS are bare outcome labels. Several labels below end in the same words, such
     * as "DOWNLOAD_FAIL" and "INSTALL_SUCCESS", so an endsWith("FAIL") check would group them
     * together. equals matches only the bare "FAIL" or "SUCCESS".
     */
    public static final String EVENT_TYPE_FAIL = "FAIL";//失败
    public static final String EVENT_TYPE_SUCCESS = "SUCCESS";//成功
    /**
     * The open-app outcomes reuse the word order of the generic labels ("OPEN_APP_" plus SUCCESS
     * or FAIL). This makes "OPEN_APP_SUCCESS".endsWith(EVENT_TYPE_SUCCESS) true as well.
     */
    public static final String EVENT_TYPE_OPEN_APP_SUCCESS = "OPEN_APP_SUCCESS";//唤起成功
    public static final String EVENT_TYPE_OPEN_APP_FAIL = "OPEN_APP_FAIL";//唤起失败
    /**
     * START_DOWNLOAD puts the verb first, while CANCEL_DOWNLOAD, PAUSE_DOWNLOAD and
     * PROGRESS_DOWNLOAD put it before the noun and DOWNLOAD_FAIL and DOWNLOAD_SUCCESS put the noun
     * first. The download labels therefore share no single prefix. Code that must recognise all of
     * them has to list them one by one rather than test startsWith("DOWNLOAD").
     */
    public static final String EVENT_TYPE_START_DOWNLOAD = "START_DOWNLOAD";//开始下载
    public static final String EVENT_TYPE_CANCEL_DOWNLOAD = "CANCEL_DOWNLOAD";//取消下载
    public static final String EVENT_TYPE_PAUSE_DOWNLOAD = "PAUSE_DOWNLOAD";//暂停下载
    public static final String EVENT_TYPE_DOWNLOAD_FAIL = "DOWNLOAD_FAIL";//下载失败
    public static final String EVENT_TYPE_PROGRESS_DOWNLOAD = "PROGRESS_DOWNLOAD";//下载进度
    public static final String EVENT_TYPE_DOWNLOAD_SUCCESS = "DOWNLOAD_SUCCESS";//下载成功
    /**
     * The constant is named EVENT_TYPE_INSTALL_START but its value is "START_INSTALL", with the
     * words in the opposite order from the name. The value follows the same pattern as
     * "START_DOWNLOAD". Search by the literal value, not the name, when tracing where this label
     * appears in reported data.
     */
    public static final String EVENT_TYPE_INSTALL_START = "START_INSTALL";//开始安装
    public static final String EVENT_TYPE_INSTALL_FAIL = "INSTALL_FAIL";//安装失败
    public static final String EVENT_TYPE_INSTALL_SUCCESS = "INSTALL_SUCCESS";//安装成功
    /**
     * DURATION is the only sub-type whose value has no second word. It therefore cannot collide by
     * prefix with other labels, but it is contained in "EVENT_DURATION".
     */
    public static final String EVENT_TYPE_DURATION = "DURATION";//停留时长
    // 事件监测
    public static final String EVENT_TYPE_PRELOADING = "PRELOADING";//边展边缓存
    /**
     * These two loading-mode labels sit under the monitoring heading and pair with EVENT_MONITOR
     * only by their position in the file. Neither value contains "MONITOR", so no text test links
     * them to that event.
     */
    public static final String EVENT_TYPE_REAL_TIME_LOADING = "REAL_TIME_LOADING";//边播边缓存
    // 激励视频
    public static final String EVENT_TYPE_REWARD_VIDEO_AD_LOAD = "REWARD_VIDEO_AD_LOAD";//激励视频请求
    /**
     * Every reward-video label value starts with "REWARD_VIDEO_". "REWARD_VIDEO_AD_LOAD" is a
     * prefix of "REWARD_VIDEO_AD_LOAD_ERROR", so startsWith on the load label would also match the
     * load-error label. Use equals to tell the request from its failure.
     */
    public static final String EVENT_TYPE_REWARD_VIDEO_AD_LOAD_ERROR = "REWARD_VIDEO_AD_LOAD_ERROR";//激励视频请求失败
    public static final String EVENT_TYPE_REWARD_VIDEO_CACHED = "REWARD_VIDEO_CACHED";//激励视频资源加载成功
    /**
     * "REWARD_VIDEO_ERROR" ends with "VIDEO_ERROR", the value of EVENT_TYPE_VIDEO_ERROR further
     * down. A contains or endsWith test for the plain video error would also match this
     * reward-video label.
     */
    public static final String EVENT_TYPE_REWARD_VIDEO_ERROR = "REWARD_VIDEO_ERROR";//激励视频广告错误
    public static final String EVENT_TYPE_REWARD_VIDEO_SHOW = "REWARD_VIDEO_SHOW";//激励视频广告展示
    /**
     * The value is "REWARD_VIDEO_Click", with the last word in mixed case, unlike its upper-case
     * constant name. equals("REWARD_VIDEO_CLICK") is false and only equalsIgnoreCase would match.
     * Copy the literal exactly when comparing against text that arrives from elsewhere.
     */
    public static final String EVENT_TYPE_REWARD_VIDEO_CLICK = "REWARD_VIDEO_Click";//激励视频广告点击
    public static final String EVENT_TYPE_REWARD_VIDEO_VERIFY = "REWARD_VIDEO_VERIFY";//激励视频验证
    public static final String EVENT_TYPE_REWARD_VIDEO_COMPLETE = "REWARD_VIDEO_COMPLETE";//激励视频完成
    /**
     * Apart from the click label above, every value in the reward-video group is fully upper-case
     * and repeats the name after "EVENT_TYPE_".
     */
    public static final String EVENT_TYPE_REWARD_VIDEO_CLOSE = "REWARD_VIDEO_CLOSE";//激励视频广告关闭
    // 插屏
    public static final String EVENT_TYPE_INTERACTION_SHOW = "INTERACTION_SHOW";//插屏广告展示
    /**
     * Interaction labels all start with "INTERACTION_". Unlike the reward-video pair, the load
     * error here is "INTERACTION_LOAD_ERROR" rather than an extension of "INTERACTION_AD_LOAD". A
     * prefix test on the load label therefore does not also catch the error.
     */
    public static final String EVENT_TYPE_INTERACTION_CLICK = "INTERACTION_CLICK";//插屏广告点击
    public static final String EVENT_TYPE_INTERACTION_CLOSE = "INTERACTION_CLOSE";//插屏广告关闭
    public static final String EVENT_TYPE_INTERACTION_ERROR = "INTERACTION_ERROR";//插屏广告错误
    public static final String EVENT_TYPE_INTERACTION_AD_LOAD = "INTERACTION_AD_LOAD";//插屏广告请求
    /**
     * "INTERACTION_RENDER_SUCCESS" is the only label in this group with a success outcome. It does
     * not end in the bare SUCCESS word alone, but endsWith(EVENT_TYPE_SUCCESS) is true for it.
     */
    public static final String EVENT_TYPE_INTERACTION_RENDER_SUCCESS = "INTERACTION_RENDER_SUCCESS";//插屏广告渲染成功
    public static final String EVENT_TYPE_INTERACTION_LOAD_ERROR = "INTERACTION_LOAD_ERROR";//插屏广告加载失败

    // 视频广告
    public static final String EVENT_TYPE_VIDEO_INIT = "VIDEO_INIT";//视频广告初始化
    /**
     * Every video-ad label starts with "VIDEO_". That prefix also appears inside the reward-video
     * values (for example "REWARD_VIDEO_SHOW" contains "VIDEO_"), so only startsWith, not
     * contains, separates this group from the reward-video one.
     */
    public static final String EVENT_TYPE_VIDEO_LOADING = "VIDEO_LOADING";//视频广告加载中
    public static final String EVENT_TYPE_VIDEO_LOADED = "VIDEO_LOADED";//视频广告加载
    public static final String EVENT_TYPE_VIDEO_READY = "VIDEO_READY";//视频广告准备
    public static final String EVENT_TYPE_VIDEO_ERROR = "VIDEO_ERROR";//视频广告错误
    public static final String EVENT_TYPE_VIDEO_START = "VIDEO_START";//视频广告开始
    public static final String EVENT_TYPE_VIDEO_PAUSE = "VIDEO_PAUSE";//视频广告暂停
    public static final String EVENT_TYPE_VIDEO_RESUME = "VIDEO_RESUME";//视频广告继续播放
    public static final String EVENT_TYPE_VIDEO_STOP = "VIDEO_STOP";//视频广告结束
    /**
     * "VIDEO_COMPLETED" ends in D while the reward-video label is "REWARD_VIDEO_COMPLETE". Labels
     * that look parallel across groups still differ in spelling, so matching them by a shared word
     * needs care.
     */
    public static final String EVENT_TYPE_VIDEO_COMPLETED = "VIDEO_COMPLETED";//视频广告播完
    public static final String EVENT_TYPE_VIDEO_CLICKED = "VIDEO_CLICKED";//视频广告点击
    /**
     * The two landing-page labels share the prefix "VIDEO_PAGE_". Only the last word, OPEN or
     * CLOSE, separates them.
     */
    public static final String EVENT_TYPE_VIDEO_PAGE_OPEN = "VIDEO_PAGE_OPEN";//视频落地页打开
    public static final String EVENT_TYPE_VIDEO_PAGE_CLOSE = "VIDEO_PAGE_CLOSE";//视频落地页关闭

    // 闪屏广告
    public static final String EVENT_TYPE_SPLASH_WILLLOAD = "SPLASH_WILLLOAD";//加载闪屏广告
    /**
     * The value "SPLASH_WILLLOAD" has three consecutive L's in both the name and the value.
     * Equality depends on that exact spelling.
     */
    public static final String EVENT_TYPE_SPLASH_DISPLAY = "SPLASH_DISPLAY";//闪屏广告展示
    public static final String EVENT_TYPE_SPLASH_CLOSED = "SPLASH_CLOSED";//闪屏广告关闭
    public static final String EVENT_TYPE_SPLASH_FAILED = "SPLASH_FAILED";//闪屏广告加载失败
    public static final String EVENT_TYPE_SPLASH_CLICKED = "SPLASH_CLICKED";//闪屏广告点击
    public static final String EVENT_TYPE_SPLASH_SHOULD_LAUNCH = "SPLASH_SHOULD_LAUNCH";//闪屏广告跳转目标页
    /**
     * Every splash label starts with "SPLASH_". SPLASH_TIME_TICK is the last sub-type label, and
     * the response codes follow.
     */
    public static final String EVENT_TYPE_SPLASH_TIME_TICK = "SPLASH_TIME_TICK";//闪屏广停留时长
    // 错误码
    // begin===============================200===============================begin
    public final static String RESPONSE_OK_CODE = "200";
    /**
     * The String and int constants hold the same number in two types. Use the String with equals
     * against codes kept as text, and the int with == or in an int switch.
     * String.valueOf(RESPONSE_OK_CODE_NUM) equals RESPONSE_OK_CODE, but RESPONSE_OK_CODE == "200"
     * as a reference test is not a reliable comparison.
     */
    public final static int RESPONSE_OK_CODE_NUM = 200;
    /**
     * As text, "200101".startsWith(RESPONSE_OK_CODE) is true because the code begins with "200".
     * Numerically 200101 and 200 are unrelated values. Which relation holds depends on whether a
     * caller compares strings or parsed numbers.
     */
    public final static String RESPONSE_OK_CODE_200101 = "200101";//Banner广告数据获取成功
    public final static String RESPONSE_OK_CODE_200301 = "200301";//激励视频广告数据获取成功
    /**
     * 200700 and 200701 carry the same label but are different strings. A caller that treats them
     * as one case has to list both values.
     */
    public final static String RESPONSE_OK_CODE_200700 = "200700";//插屏广告数据获取成功
    public final static String RESPONSE_OK_CODE_200701 = "200701";//插屏广告数据获取成功

    /**
     * The run 2001001 to 2001014 has 14 consecutive seven-digit values. As strings these do not
     * sort numerically: "2001001".compareTo("200101") is negative, because the fifth characters
     * match ('0') and the sixth compare '0' to '1'. Numerically, 2001001 is larger than 200101.
     */
    public final static String RESPONSE_OK_CODE_2001001 = "2001001";//Banner广告创建完成
    public final static String RESPONSE_OK_CODE_2001002 = "2001002";//Banner广告开始加载
    public final static String RESPONSE_OK_CODE_2001003 = "2001003";//Banner广告加载成功
    public final static String RESPONSE_OK_CODE_2001004 = "2001004";//Banner广告加载失败
    public final static String RESPONSE_OK_CODE_2001005 = "2001005";//Banner广告重新开始加载
    public final static String RESPONSE_OK_CODE_2001006 = "2001006";//Banner广告展示成功
    public final static String RESPONSE_OK_CODE_2001007 = "2001007";//Banner广告展示失败
    public final static String RESPONSE_OK_CODE_2001008 = "2001008";//Banner点击
    public final static String RESPONSE_OK_CODE_2001009 = "2001009";//Banner广告下载开始
    public final static String RESPONSE_OK_CODE_2001010 = "2001010";//Banner广告下载暂停
    public final static String RESPONSE_OK_CODE_2001011 = "2001011";//Banner广告下载失败
    public final static String RESPONSE_OK_CODE_2001012 = "2001012";//Banner广告下载完成
    public final static String RESPONSE_OK_CODE_2001013 = "2001013";//Banner广告安装完成
    public final static String RESPONSE_OK_CODE_2001014 = "2001014";//Banner广告打开应用

    /**
     * The run 2001201 to 2001225 has 25 consecutive values. The suffix of each name spells out its
     * value digit for digit, so RESPONSE_OK_CODE_2001213 holds "2001213". When adding a code, keep
     * the name and the literal in step, because the compiler checks neither against the other.
     */
    public final static String RESPONSE_OK_CODE_2001201 = "2001201";//激励视频广告创建完成
    public final static String RESPONSE_OK_CODE_2001202 = "2001202";//激励视频广告开始加载
    public final static String RESPONSE_OK_CODE_2001203 = "2001203";//激励视频广告加载完成
    public final static String RESPONSE_OK_CODE_2001204 = "2001204";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_2001205 = "2001205";//展示
    public final static String RESPONSE_OK_CODE_2001206 = "2001206";//视频播放
    public final static String RESPONSE_OK_CODE_2001207 = "2001207";//视频播放暂停
    public final static String RESPONSE_OK_CODE_2001208 = "2001208";//视频播放重启
    public final static String RESPONSE_OK_CODE_2001209 = "2001209";//视频播放完成
    public final static String RESPONSE_OK_CODE_2001210 = "2001210";//点击
    public final static String RESPONSE_OK_CODE_2001211 = "2001211";//下载开始
    public final static String RESPONSE_OK_CODE_2001212 = "2001212";//下载暂停
    public final static String RESPONSE_OK_CODE_2001213 = "2001213";//下载失败
    public final static String RESPONSE_OK_CODE_2001214 = "2001214";//下载完成
    public final static String RESPONSE_OK_CODE_2001215 = "2001215";//激励视频落地页打开
    public final static String RESPONSE_OK_CODE_2001216 = "2001216";//激励视频落地页关闭
    public final static String RESPONSE_OK_CODE_2001217 = "2001217";//激励视频广告展示时长
    public final static String RESPONSE_OK_CODE_2001218 = "2001218";//激励视频广告素材过期
    public final static String RESPONSE_OK_CODE_2001219 = "2001219";//安装成功
    /**
     * 2001220 and 2001221 form a show/click pair inside the run. Like the rest, they are plain
     * strings with no grouping beyond their adjacent values.
     */
    public final static String RESPONSE_OK_CODE_2001220 = "2001220";//感叹号展示
    public final static String RESPONSE_OK_CODE_2001221 = "2001221";//感叹号点击
    public final static String RESPONSE_OK_CODE_2001222 = "2001222";//激励视频点击落地页关闭
    public final static String RESPONSE_OK_CODE_2001223 = "2001223";//打开应用成功
    public final static String RESPONSE_OK_CODE_2001224 = "2001224";//应用未安装
    public final static String RESPONSE_OK_CODE_2001225 = "2001225";//打开应用失败

    /**
     * The values 2001241 to 2001259 continue without a break across the blank line below, making
     * 19 consecutive codes. The blank line is purely visual and does not start a new range.
     */
    public final static String RESPONSE_OK_CODE_2001241 = "2001241";//插屏广告创建完成
    public final static String RESPONSE_OK_CODE_2001242 = "2001242";//插屏广告开始加载
    public final static String RESPONSE_OK_CODE_2001243 = "2001243";//插屏广告创建广告对象完成
    public final static String RESPONSE_OK_CODE_2001244 = "2001244";//插屏广告展示
    public final static String RESPONSE_OK_CODE_2001245 = "2001245";//插屏广告展示错误
    public final static String RESPONSE_OK_CODE_2001246 = "2001246";//点击
    public final static String RESPONSE_OK_CODE_2001247 = "2001247";//插屏广告广告关闭
    public final static String RESPONSE_OK_CODE_2001248 = "2001248";//插屏广告下载开始
    public final static String RESPONSE_OK_CODE_2001249 = "2001249";//插屏广告下载暂停
    public final static String RESPONSE_OK_CODE_2001250 = "2001250";//插屏广告下载失败
    public final static String RESPONSE_OK_CODE_2001251 = "2001251";//插屏广告下载完成
    public final static String RESPONSE_OK_CODE_2001252 = "2001252";//插屏广告打开应用

    public final static String RESPONSE_OK_CODE_2001253 = "2001253";//安装成功
    public final static String RESPONSE_OK_CODE_2001254 = "2001254";//插屏广告打开应用成功
    public final static String RESPONSE_OK_CODE_2001255 = "2001255";//插屏广告应用未安装
    public final static String RESPONSE_OK_CODE_2001256 = "2001256";//插屏广告打开应用失败
    public final static String RESPONSE_OK_CODE_2001257 = "2001257";//插屏广告感叹号点击
    public final static String RESPONSE_OK_CODE_2001258 = "2001258";//展示时长
    public final static String RESPONSE_OK_CODE_2001259 = "2001259";//广告素材过期

    /**
     * The run 2001281 to 2001295 has 15 values. Several of its labels repeat those in the 2001241
     * run, so code that receives one of these values can tell the two runs apart only by the
     * value, not by any label.
     */
    public final static String RESPONSE_OK_CODE_2001281 = "2001281";//插屏广告创建完成
    public final static String RESPONSE_OK_CODE_2001282 = "2001282";//插屏广告开始加载
    public final static String RESPONSE_OK_CODE_2001283 = "2001283";//插屏广告创建广告对象完成
    public final static String RESPONSE_OK_CODE_2001284 = "2001284";//插屏广告展示
    public final static String RESPONSE_OK_CODE_2001285 = "2001285";//插屏广告展示错误
    public final static String RESPONSE_OK_CODE_2001286 = "2001286";//点击
    public final static String RESPONSE_OK_CODE_2001287 = "2001287";//插屏广告广告关闭
    public final static String RESPONSE_OK_CODE_2001288 = "2001288";//插屏广告下载开始
    public final static String RESPONSE_OK_CODE_2001289 = "2001289";//插屏广告下载暂停
    public final static String RESPONSE_OK_CODE_2001290 = "2001290";//插屏广告下载失败
    public final static String RESPONSE_OK_CODE_2001291 = "2001291";//插屏广告下载完成
    public final static String RESPONSE_OK_CODE_2001292 = "2001292";//插屏广告打开应用
    public final static String RESPONSE_OK_CODE_2001293 = "2001293";//插屏广告展示时长
    public final static String RESPONSE_OK_CODE_2001294 = "2001294";//插屏广告安装成功
    public final static String RESPONSE_OK_CODE_2001295 = "2001295";//插屏广告广告过期
    /**
     * Eight-digit codes begin here. The longest codes in this class have eight digits, so
     * Integer.parseInt("20010014") gives 20010014, well under Integer.MAX_VALUE of 2147483647.
     * Parsing any of these codes to int cannot overflow.
     */
    public final static String RESPONSE_OK_CODE_20010001 = "20010001";//开屏广告创建完成
    public final static String RESPONSE_OK_CODE_20010002 = "20010002";//开屏广告开始加载
    public final static String RESPONSE_OK_CODE_20010003 = "20010003";//开屏广告加载成功
    public final static String RESPONSE_OK_CODE_20010004 = "20010004";//开屏广告加载失败
    public final static String RESPONSE_OK_CODE_20010005 = "20010005";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_20010006 = "20010006";//开屏广告展示成功
    public final static String RESPONSE_OK_CODE_20010007 = "20010007";//开屏广告点击
    public final static String RESPONSE_OK_CODE_20010008 = "20010008";//开屏广告下载开始
    public final static String RESPONSE_OK_CODE_20010009 = "20010009";//开屏广告下载暂停
    public final static String RESPONSE_OK_CODE_20010010 = "20010010";//开屏广告下载失败
    public final static String RESPONSE_OK_CODE_20010011 = "20010011";//开屏广告下载进度
    public final static String RESPONSE_OK_CODE_20010012 = "20010012";//开屏广告下载完成
    public final static String RESPONSE_OK_CODE_20010013 = "20010013";//开屏广告打开应用
    public final static String RESPONSE_OK_CODE_20010014 = "20010014";//开屏广告安装成功
    /**
     * After 20010014 the numbering jumps to 20010101. The following groups restart at 01 within
     * each hundred: 20010101, 20010201, 20010301 and 20010401.
     */
    public final static String RESPONSE_OK_CODE_20010101 = "20010101";//激励视频广告创建完成
    public final static String RESPONSE_OK_CODE_20010102 = "20010102";//激励视频广告开始加载
    public final static String RESPONSE_OK_CODE_20010201 = "20010201";//信息流广告创建完成
    public final static String RESPONSE_OK_CODE_20010202 = "20010202";//信息流广告开始加载
    public final static String RESPONSE_OK_CODE_20010301 = "20010301";//插屏广告创建完成
    public final static String RESPONSE_OK_CODE_20010302 = "20010302";//插屏广告开始加载
    /**
     * 20010302 to 20010305 share one label, yet they are four distinct strings. Switching on them
     * needs four case labels. That is legal because each value differs, whereas two equal
     * constants in one switch would be a compile error.
     */
    public final static String RESPONSE_OK_CODE_20010303 = "20010303";//插屏广告开始加载
    public final static String RESPONSE_OK_CODE_20010304 = "20010304";//插屏广告开始加载
    public final static String RESPONSE_OK_CODE_20010305 = "20010305";//插屏广告开始加载
    public final static String RESPONSE_OK_CODE_20010306 = "20010306";//插屏广告加载完成
    public final static String RESPONSE_OK_CODE_20010307 = "20010307";//插屏广告请求失败
    public final static String RESPONSE_OK_CODE_20010308 = "20010308";//广播判断是否可以显示原生广告
    public final static String RESPONSE_OK_CODE_20010401 = "20010401";//开屏广告创建完成
    /**
     * The run 2001050 to 2001069 has 20 values, and 2001062 to 2001069 repeat the label of
     * 2001059. Numerically these seven-digit codes sit below the 2001101 Native run even though
     * they are declared above it.
     */
    public final static String RESPONSE_OK_CODE_2001050 = "2001050";//自渲染广告加载成功
    public final static String RESPONSE_OK_CODE_2001051 = "2001051";//自渲染广告加载失败
    public final static String RESPONSE_OK_CODE_2001052 = "2001052";//自渲染广告广告展示
    public final static String RESPONSE_OK_CODE_2001053 = "2001053";//自渲染广告广告点击
    public final static String RESPONSE_OK_CODE_2001054 = "2001054";//自渲染广告广告关闭
    public final static String RESPONSE_OK_CODE_2001055 = "2001055";//自渲染广告下载开始
    public final static String RESPONSE_OK_CODE_2001056 = "2001056";//自渲染广告下载暂停
    public final static String RESPONSE_OK_CODE_2001057 = "2001057";//自渲染广告下载失败
    public final static String RESPONSE_OK_CODE_2001058 = "2001058";//自渲染广告下载进度
    public final static String RESPONSE_OK_CODE_2001059 = "2001059";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001060 = "2001060";//自渲染广告打开应用
    public final static String RESPONSE_OK_CODE_2001061 = "2001061";//自渲染广告安装成功
    public final static String RESPONSE_OK_CODE_2001062 = "2001062";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001063 = "2001063";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001064 = "2001064";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001065 = "2001065";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001066 = "2001066";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001067 = "2001067";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001068 = "2001068";//自渲染广告下载完成
    public final static String RESPONSE_OK_CODE_2001069 = "2001069";//自渲染广告下载完成

    /**
     * 2001070 to 2001077 have no label. Nothing in this class attaches a meaning to them beyond
     * their value.
     */
    public final static String RESPONSE_OK_CODE_2001070 = "2001070";
    public final static String RESPONSE_OK_CODE_2001071 = "2001071";
    public final static String RESPONSE_OK_CODE_2001072 = "2001072";
    public final static String RESPONSE_OK_CODE_2001073 = "2001073";
    public final static String RESPONSE_OK_CODE_2001074 = "2001074";
    public final static String RESPONSE_OK_CODE_2001075 = "2001075";
    public final static String RESPONSE_OK_CODE_2001076 = "2001076";
    public final static String RESPONSE_OK_CODE_2001077 = "2001077";

    /**
     * The six-digit run from 200102 continues to 200110, and 200108 to 200110 carry no label.
     * These values cannot collide with the seven-digit 20011xx codes because the strings differ in
     * length.
     */
    public final static String RESPONSE_OK_CODE_200102 = "200102";//Native广告数据获取成功
    public final static String RESPONSE_OK_CODE_200103 = "200103";//插屏广告数据获取成功
    public final static String RESPONSE_OK_CODE_200104 = "200104";//插屏广告数据获取成功
    public final static String RESPONSE_OK_CODE_200105 = "200105";//自渲染广告数据获取成功 自渲染广告合并自定义类型原生广告
    public final static String RESPONSE_OK_CODE_200106 = "200106";//自定义类型原生广告合并自渲染广告
    public final static String RESPONSE_OK_CODE_200107 = "200107";//自定义类型原生广告合并自定义类型原生广告
    public final static String RESPONSE_OK_CODE_200108 = "200108";
    public final static String RESPONSE_OK_CODE_200109 = "200109";
    public final static String RESPONSE_OK_CODE_200110 = "200110";

    /**
     * The run 2001101 to 2001119 has 19 values. The six-digit code 200111 is declared in the
     * middle of this run. Position in the file has no effect: its value is still "200111", one
     * character shorter than its neighbours.
     */
    public final static String RESPONSE_OK_CODE_2001101 = "2001101";//Native广告创建完成
    public final static String RESPONSE_OK_CODE_2001102 = "2001102";//Native广告开始加载
    public final static String RESPONSE_OK_CODE_2001103 = "2001103";//Native广告加载成功
    public final static String RESPONSE_OK_CODE_2001104 = "2001104";//Native广告加载失败
    public final static String RESPONSE_OK_CODE_2001105 = "2001105";//Native广告展示成功
    public final static String RESPONSE_OK_CODE_2001106 = "2001106";//Native广告展示成功
    public final static String RESPONSE_OK_CODE_2001107 = "2001107";//Native广告展示失败
    public final static String RESPONSE_OK_CODE_2001108 = "2001108";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001109 = "2001109";//Native广告点击
    public final static String RESPONSE_OK_CODE_200111 = "200111";//Native广告点击
    public final static String RESPONSE_OK_CODE_2001110 = "2001110";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001111 = "2001111";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001112 = "2001112";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001113 = "2001113";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001114 = "2001114";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001115 = "2001115";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001116 = "2001116";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001117 = "2001117";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001118 = "2001118";//Native广告创建下载
    public final static String RESPONSE_OK_CODE_2001119 = "2001119";//Native广告创建下载

    /**
     * 200112 to 200118 continue the six-digit sequence begun with 200111 above. Together with
     * 200102 to 200110 they make 200102 through 200118 one unbroken span of values.
     */
    public final static String RESPONSE_OK_CODE_200112 = "200112";//Native广告点击
    public final static String RESPONSE_OK_CODE_200113 = "200113";//Native广告点击
    public final static String RESPONSE_OK_CODE_200114 = "200114";//Native广告点击
    public final static String RESPONSE_OK_CODE_200115 = "200115";//Native广告点击
    public final static String RESPONSE_OK_CODE_200116 = "200116";//Native广告点击
    public final static String RESPONSE_OK_CODE_200117 = "200117";//Native广告点击
    public final static String RESPONSE_OK_CODE_200118 = "200118";//Native广告点击

    /**
     * The run 200201 to 200224 has 24 values, and 200217 to 200224 have no label. A caller
     * matching a prefix such as "2002" on strings would also catch "200201", but not "20020"
     * followed by other digits unless those exist.
     */
    public final static String RESPONSE_OK_CODE_200201 = "200201";//开屏广告暂停
    public final static String RESPONSE_OK_CODE_200202 = "200202";//开屏广告加载成功
    public final static String RESPONSE_OK_CODE_200203 = "200203";//开屏广告加载失败
    public final static String RESPONSE_OK_CODE_200204 = "200204";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200205 = "200205";//开屏广告展示
    public final static String RESPONSE_OK_CODE_200206 = "200206";//开屏广告点击下载
    public final static String RESPONSE_OK_CODE_200207 = "200207";//开屏广告开始下载
    public final static String RESPONSE_OK_CODE_200208 = "200208";//开屏广告正在下载
    public final static String RESPONSE_OK_CODE_200209 = "200209";//开屏广告取消下载
    public final static String RESPONSE_OK_CODE_200210 = "200210";//开屏广告安装前判断
    public final static String RESPONSE_OK_CODE_200211 = "200211";//安装开始
    public final static String RESPONSE_OK_CODE_200212 = "200212";//安装失败对
    public final static String RESPONSE_OK_CODE_200213 = "200213";//对安前置判断成功
    public final static String RESPONSE_OK_CODE_200214 = "200214";//对安转判断失败
    public final static String RESPONSE_OK_CODE_200215 = "200215";//开始安装
    public final static String RESPONSE_OK_CODE_200216 = "200216";//安装成功
    public final static String RESPONSE_OK_CODE_200217 = "200217";
    public final static String RESPONSE_OK_CODE_200218 = "200218";
    public final static String RESPONSE_OK_CODE_200219 = "200219";
    public final static String RESPONSE_OK_CODE_200220 = "200220";
    public final static String RESPONSE_OK_CODE_200221 = "200221";
    public final static String RESPONSE_OK_CODE_200222 = "200222";
    public final static String RESPONSE_OK_CODE_200223 = "200223";
    public final static String RESPONSE_OK_CODE_200224 = "200224";

    /**
     * 200302 to 200310 extend the 200301 code declared near the top of this section. Together they
     * form the span 200301 to 200310, split across two places in the file.
     */
    public final static String RESPONSE_OK_CODE_200302 = "200302";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200303 = "200303";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200304 = "200304";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200305 = "200305";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200306 = "200306";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200307 = "200307";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200308 = "200308";//激励视频广告加载失败
    public final static String RESPONSE_OK_CODE_200309 = "200309";//激励视频素材加载成功
    public final static String RESPONSE_OK_CODE_200310 = "200310";//激励视频素材加载失败
    /**
     * 200401 to 200410 sit directly after the 2003xx codes. 200409 and 200410 are the only ones in
     * this run without a label.
     */
    public final static String RESPONSE_OK_CODE_200401 = "200401";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200402 = "200402";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200403 = "200403";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200404 = "200404";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200405 = "200405";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200406 = "200406";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200407 = "200407";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200408 = "200408";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200409 = "200409";
    public final static String RESPONSE_OK_CODE_200410 = "200410";

    /**
     * 200702 to 200717 continue the 200700 and 200701 codes near the top of the section. That
     * gives the unbroken span 200700 to 200717, and 200702 onward all share one label.
     */
    public final static String RESPONSE_OK_CODE_200702 = "200702";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200703 = "200703";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200704 = "200704";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200705 = "200705";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200706 = "200706";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200707 = "200707";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200708 = "200708";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200709 = "200709";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200710 = "200710";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200711 = "200711";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200712 = "200712";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200713 = "200713";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200714 = "200714";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200715 = "200715";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200716 = "200716";//开屏广告拼装JS链接
    public final static String RESPONSE_OK_CODE_200717 = "200717";//开屏广告拼装JS链接


    /**
     * 20090001 to 20090004 are unlabeled eight-digit codes. "20090001".startsWith("200901") is
     * false, so they do not overlap the six-digit 2009xx codes below by prefix.
     */
    public final static String RESPONSE_OK_CODE_20090001 = "20090001";
    public final static String RESPONSE_OK_CODE_20090002 = "20090002";
    public final static String RESPONSE_OK_CODE_20090003 = "20090003";
    public final static String RESPONSE_OK_CODE_20090004 = "20090004";

    /**
     * Two short runs follow: 200901 to 200907, then 200921 to 200926. The values in between are
     * not used by any constant in this class.
     */
    public final static String RESPONSE_OK_CODE_200901 = "200901";//拼装url成功
    public final static String RESPONSE_OK_CODE_200902 = "200902";//发送数据成功
    public final static String RESPONSE_OK_CODE_200903 = "200903";//拼装url
    public final static String RESPONSE_OK_CODE_200904 = "200904";//发送数据
    public final static String RESPONSE_OK_CODE_200905 = "200905";//拼装事件
    public final static String RESPONSE_OK_CODE_200906 = "200906";//发送事件
    public final static String RESPONSE_OK_CODE_200907 = "200907";//数据埋点完成
    public final static String RESPONSE_OK_CODE_200921 = "200921";//拼装url
    public final static String RESPONSE_OK_CODE_200922 = "200922";//广告展示成功
    public final static String RESPONSE_OK_CODE_200923 = "200923";//广告点击成功
    public final static String RESPONSE_OK_CODE_200924 = "200924";//广告打开应用成功
    public final static String RESPONSE_OK_CODE_200925 = "200925";//记录本次展示
    public final static String RESPONSE_OK_CODE_200926 = "200926";//判断是否已展示

    /**
     * 400401 to 400410 are declared in the 200 section with RESPONSE_OK_CODE names, but their
     * digits begin with "400", the same characters as RESPONSE_BAD_CODE. Grouping codes by their
     * leading three characters would put these with the 400 section, while grouping by constant
     * name would not.
     */
    public final static String RESPONSE_OK_CODE_400401 = "400401";//开始加载
    public final static String RESPONSE_OK_CODE_400402 = "400402";//加载成功
    public final static String RESPONSE_OK_CODE_400403 = "400403";//加载失败
    public final static String RESPONSE_OK_CODE_400404 = "400404";//开始缓存
    public final static String RESPONSE_OK_CODE_400405 = "400405";//缓存成功
    public final static String RESPONSE_OK_CODE_400406 = "400406";//缓存失败
    /**
     * 400407 to 400410 repeat the label of 400405. As with other repeated labels, only the values
     * tell them apart.
     */
    public final static String RESPONSE_OK_CODE_400407 = "400407";//缓存成功
    public final static String RESPONSE_OK_CODE_400408 = "400408";//缓存成功
    public final static String RESPONSE_OK_CODE_400409 = "400409";//缓存成功
    public final static String RESPONSE_OK_CODE_400410 = "400410";//缓存成功

    // end===============================200===============================end

    // begin===============================400===============================begin
    public final static String RESPONSE_BAD_CODE = "400";
    /**
     * RESPONSE_TIMEOUT_CODE "408" and RESPONSE_ABNORMAL_CODE "500" are the other three-digit base
     * codes. 400 and 408 have int twins declared just below, but only the String form of 500 is
     * declared in this class.
     */
    public final static String RESPONSE_TIMEOUT_CODE = "408";
    public final static String RESPONSE_ABNORMAL_CODE = "500";
    /**
     * String.valueOf(RESPONSE_BAD_CODE_NUM) equals RESPONSE_BAD_CODE, and likewise for the timeout
     * pair. The int form can go in an int switch, and the String form in a String switch.
     */
    public final static int RESPONSE_BAD_CODE_NUM = 400;
    public final static int RESPONSE_TIMEOUT_CODE_NUM = 408;


    /**
     * The run 400101 to 400115 has 15 values, and 400111 to 400115 share one label. These
     * six-digit strings begin with "400", so startsWith(RESPONSE_BAD_CODE) is true for every one
     * of them.
     */
    public final static String RESPONSE_BAD_CODE_400101 = "400101";
    public final static String RESPONSE_BAD_CODE_400102 = "400102";
    public final static String RESPONSE_BAD_CODE_400103 = "400103";
    public final static String RESPONSE_BAD_CODE_400104 = "400104";
    public final static String RESPONSE_BAD_CODE_400105 = "400105";
    public final static String RESPONSE_BAD_CODE_400106 = "400106";
    public final static String RESPONSE_BAD_CODE_400107 = "400107";
    public final static String RESPONSE_BAD_CODE_400108 = "400108";
    public final static String RESPONSE_BAD_CODE_400109 = "400109";
    public final static String RESPONSE_BAD_CODE_400110 = "400110";
    public final static String RESPONSE_BAD_CODE_400111 = "400111";//adsdk未初始化或无法取到pkn
    public final static String RESPONSE_BAD_CODE_400112 = "400112";//adsdk未初始化或无法取到pkn
    public final static String RESPONSE_BAD_CODE_400113 = "400113";//adsdk未初始化或无法取到pkn
    public final static String RESPONSE_BAD_CODE_400114 = "400114";//adsdk未初始化或无法取到pkn
    public final static String RESPONSE_BAD_CODE_400115 = "400115";//adsdk未初始化或无法取到pkn

    /**
     * The run 4001201 to 4001209 has a matching run at 4001301 to 4001309 with parallel labels,
     * and the pattern repeats at 4001401. Each run holds different strings, so a change to one
     * run's handling does not reach the others.
     */
    public final static String RESPONSE_BAD_CODE_4001201 = "4001201";//errorCode对应广告类型未创建
    public final static String RESPONSE_BAD_CODE_4001202 = "4001202";//未设置下载监听
    public final static String RESPONSE_BAD_CODE_4001203 = "4001203";//广告对象已dead
    public final static String RESPONSE_BAD_CODE_4001204 = "4001204";//广告对象未加载完成
    public final static String RESPONSE_BAD_CODE_4001205 = "4001205";//errorCode对应广告类型未初始化
    public final static String RESPONSE_BAD_CODE_4001206 = "4001206";//errorCode对应广告类型未传入信息流容器
    public final static String RESPONSE_BAD_CODE_4001207 = "4001207";//errorCode对应广告类型未传入开屏容器View
    public final static String RESPONSE_BAD_CODE_4001208 = "4001208";//errorCode对应广告已经被使用过ThemeAdActivity
    public final static String RESPONSE_BAD_CODE_4001209 = "4001209";//广告尚未准备好

    /**
     * 4001231 to 4001239 pair with 4001331 to 4001339 below and 4001431 to 4001439 later, again
     * with parallel labels. The last digit lines up across the three runs, with 1 to 9 in each.
     */
    public final static String RESPONSE_BAD_CODE_4001231 = "4001231";//Activity已经destroyed
    public final static String RESPONSE_BAD_CODE_4001232 = "4001232";//广告Activity已关闭
    public final static String RESPONSE_BAD_CODE_4001233 = "4001233";//异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001234 = "4001234";//系统异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001235 = "4001235";//IllegalStateException发生，直接以系统方式打开落地页
    public final static String RESPONSE_BAD_CODE_4001236 = "4001236";//onWindowFocusChanged(false)
    public final static String RESPONSE_BAD_CODE_4001237 = "4001237";//onStop
    public final static String RESPONSE_BAD_CODE_4001238 = "4001238";//打开落地页，ContextHelper获取为null
    public final static String RESPONSE_BAD_CODE_4001239 = "4001239";//打开落地页，ContextHelper获取为null

    public final static String RESPONSE_BAD_CODE_4001301 = "4001301";//errorCode对应广告类型未创建
    public final static String RESPONSE_BAD_CODE_4001302 = "4001302";//未设置下载监听
    public final static String RESPONSE_BAD_CODE_4001303 = "4001303";//广告对象已dead
    public final static String RESPONSE_BAD_CODE_4001304 = "4001304";//广告对象未加载完成
    public final static String RESPONSE_BAD_CODE_4001305 = "4001305";//errorCode对应广告类型未初始化
    public final static String RESPONSE_BAD_CODE_4001306 = "4001306";//errorCode对应广告类型未传入信息流容器
    public final static String RESPONSE_BAD_CODE_4001307 = "4001307";//errorCode对应广告类型未传入开屏容器View
    public final static String RESPONSE_BAD_CODE_4001308 = "4001308";//errorCode对应广告已经被使用过ThemeAdActivity
    public final static String RESPONSE_BAD_CODE_4001309 = "4001309";//errorcode对应广告尚未准备好

    public final static String RESPONSE_BAD_CODE_4001331 = "4001331";//Activity 已destroyed
    public final static String RESPONSE_BAD_CODE_4001332 = "4001332";//广告Activity已关闭
    public final static String RESPONSE_BAD_CODE_4001333 = "4001333";//异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001334 = "4001334";//系统异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001335 = "4001335";//IllegalStateException发生，直接以系统方式打开落地页
    public final static String RESPONSE_BAD_CODE_4001336 = "4001336";//onWindowFocusChanged(false)
    public final static String RESPONSE_BAD_CODE_4001337 = "4001337";//onStop
    public final static String RESPONSE_BAD_CODE_4001338 = "4001338";//打开落地页，ContextHelper获取为null
    public final static String RESPONSE_BAD_CODE_4001339 = "4001339";//打开落地页，ContextHelper获取为null

    /**
     * The run 4001401 to 4001414 has 14 values, longer than the nine-value runs at 4001201 and
     * 4001301. Its labels from 4001405 onward have no counterpart in those runs.
     */
    public final static String RESPONSE_BAD_CODE_4001401 = "4001401";//errorCode对应广告类型未创建
    public final static String RESPONSE_BAD_CODE_4001402 = "4001402";//未设置下载监听
    public final static String RESPONSE_BAD_CODE_4001403 = "4001403";//广告对象已dead
    public final static String RESPONSE_BAD_CODE_4001404 = "4001404";//广告对象未加载完成
    public final static String RESPONSE_BAD_CODE_4001405 = "4001405";//errorCode对应广告类型未创建Banner对象
    public final static String RESPONSE_BAD_CODE_4001406 = "4001406";//errorCode对应广告类型未创建Banner对象
    public final static String RESPONSE_BAD_CODE_4001407 = "4001407";//errorCode对应广告类型未创建容器
    public final static String RESPONSE_BAD_CODE_4001408 = "4001408";//errorCode对应广告类型未创建容器
    public final static String RESPONSE_BAD_CODE_4001409 = "4001409";//errorCode对应广告类型未设置下载监听
    public final static String RESPONSE_BAD_CODE_4001410 = "4001410";//errorCode对应广告类型广告对象已dead
    public final static String RESPONSE_BAD_CODE_4001411 = "4001411";//errorCode对应广告类型广告对象未加载完成
    public final static String RESPONSE_BAD_CODE_4001412 = "4001412";//errorCode对应广告类型未创建Banner CounterParam
    public final static String RESPONSE_BAD_CODE_4001413 = "4001413";//errorCode对应广告类型未创建Banner 落地页参数
    public final static String RESPONSE_BAD_CODE_4001414 = "4001414";//errorCode对应广告类型未创建 数据是是否为空

    public final static String RESPONSE_BAD_CODE_4001431 = "4001431";//Activity 已destroyed
    public final static String RESPONSE_BAD_CODE_4001432 = "4001432";//广告Activity已关闭
    public final static String RESPONSE_BAD_CODE_4001433 = "4001433";//系统异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001434 = "4001434";//系统异常，直接以系统方式打开广告落地页
    public final static String RESPONSE_BAD_CODE_4001435 = "4001435";//IllegalStateException发生，直接以系统方式打开落地页
    public final static String RESPONSE_BAD_CODE_4001436 = "4001436";//ComponentHandler:onWindowFocusChanged(false)
    public final static String RESPONSE_BAD_CODE_4001437 = "4001437";//ComponentHandler:onStop
    public final static String RESPONSE_BAD_CODE_4001438 = "4001438";//打开落地页，ContextHelper获取为null
    public final static String RESPONSE_BAD_CODE_4001439 = "4001439";//打开落地页，ContextHelper获取为null

    /**
     * The labels on 4001440 to 4001446 and the next group quote text in class::method form. These
     * are comment text only: the constants hold just the digit strings, and no reference to those
     * names exists in the values.
     */
    public final static String RESPONSE_BAD_CODE_4001440 = "4001440";//AdData::doShowMonitor. try to show error! AdData = ring.start
    public final static String RESPONSE_BAD_CODE_4001441 = "4001441";//AdData::doShowMonitor. try to show error! AdData = ring.error
    public final static String RESPONSE_BAD_CODE_4001442 = "4001442";//AdDataProcess::reportStartUpdate::Downloader is empty
    public final static String RESPONSE_BAD_CODE_4001443 = "4001443";//AdDataProcess::reportPauseUpdate::Downloader is empty
    public final static String RESPONSE_BAD_CODE_4001444 = "4001444";//AdDataProcess::reportProgressUpdate::Downloader is empty
    public final static String RESPONSE_BAD_CODE_4001445 = "4001445";//AdDataProcess::reportCompleteUpdate::Downloader is empty
    public final static String RESPONSE_BAD_CODE_4001446 = "4001446";//AdDataProcess::reportInvokeEvent::getPager ring.error is empty

    public final static String RESPONSE_BAD_CODE_4001461 = "4001461";//AdDataProcess::reportInvokeEvent::invoker is empty
    public final static String RESPONSE_BAD_CODE_4001462 = "4001462";//AdDataProcess::updateMessage::execute running event failed! AdData =
    public final static String RESPONSE_BAD_CODE_4001463 = "4001463";//cmd_pkn action or pkn is empty!
    public final static String RESPONSE_BAD_CODE_4001464 = "4001464";//cmd_pkn will not callback, because pkg filter presetnPkn is empty!
    public final static String RESPONSE_BAD_CODE_4001465 = "4001465";//Pager::versionHandle cur_version is empty!
    public final static String RESPONSE_BAD_CODE_4001466 = "4001466";//Pager::versionHandle old_version is empty! PagerTitle
    public final static String RESPONSE_BAD_CODE_4001467 = "4001467";//Native::triggerAttach:webView is null 有原因
    public final static String RESPONSE_BAD_CODE_4001468 = "4001468";//AdDataManager: onAddViewFromContainer, onFail 有原因
    public final static String RESPONSE_BAD_CODE_4001469 = "4001469";//AdDataManager: onAddViewFromContainer, onFail 有原因

    /**
     * 4001500 to 4001509 is the first run in the 15xx range. The next code after it is 4001516,
     * which starts a run up to 4001524.
     */
    public final static String RESPONSE_BAD_CODE_4001500 = "4001500";//类型已不支持
    public final static String RESPONSE_BAD_CODE_4001501 = "4001501";//closed
    public final static String RESPONSE_BAD_CODE_4001502 = "4001502";//addView
    public final static String RESPONSE_BAD_CODE_4001503 = "4001503";//removeView has errror
    public final static String RESPONSE_BAD_CODE_4001504 = "4001504";//AdConstructor::construct mAdListener is empty
    public final static String RESPONSE_BAD_CODE_4001505 = "4001505";//AdConstructor::construct mAdListener is empty
    public final static String RESPONSE_BAD_CODE_4001506 = "4001506";//AdConstructor::construct mAdListener is empty
    public final static String RESPONSE_BAD_CODE_4001507 = "4001507";//未成功创建窗口
    public final static String RESPONSE_BAD_CODE_4001508 = "4001508";//当前类型未初始化
    public final static String RESPONSE_BAD_CODE_4001509 = "4001509";//广告Activity已关闭

    public final static String RESPONSE_BAD_CODE_4001516 = "4001516";//广告播放失败
    public final static String RESPONSE_BAD_CODE_4001517 = "4001517";//暂无缓存数据
    public final static String RESPONSE_BAD_CODE_4001518 = "4001518";//渲染时，数据类型不匹配
    public final static String RESPONSE_BAD_CODE_4001519 = "4001519";//渲染时，数据类型不匹配
    public final static String RESPONSE_BAD_CODE_4001520 = "4001520";//接收到的数据没
    public final static String RESPONSE_BAD_CODE_4001521 = "4001521";//当前类型 还没初始化

    public final static String RESPONSE_BAD_CODE_4001522 = "4001522";//已打开落地页

    public final static String RESPONSE_BAD_CODE_4001523 = "4001523";//跳过广告，下载开始

    public final static String RESPONSE_BAD_CODE_4001524 = "4001524";//开始下载，直接以系统方式打开落地页

    /**
     * 4001530 to 4001535 and 4001546 to 4001549 come next. Separate runs at 4001560 and 4001580
     * follow, so the 15xx range is split into several short runs.
     */
    public final static String RESPONSE_BAD_CODE_4001530 = "4001530";//InterstitialAd::loadAD, expire 该广告已经过期
    public final static String RESPONSE_BAD_CODE_4001531 = "4001531";//InterstitialAd::loadAD. error 该广告请求失败
    public final static String RESPONSE_BAD_CODE_4001532 = "4001532";//InterstitialAd::loadAD, inactive 没有广告生效
    public final static String RESPONSE_BAD_CODE_4001533 = "4001533";//InterstitialAd::loadAD, inactive 没有广告生效
    public final static String RESPONSE_BAD_CODE_4001534 = "4001534";//显示广告，未过滤，该广告已经失效
    public final static String RESPONSE_BAD_CODE_4001535 = "4001535";//显示广告前，未过滤，该广告已经展示

    public final static String RESPONSE_BAD_CODE_4001546 = "4001546";//显示广告，广告尚未加载

    public final static String RESPONSE_BAD_CODE_4001547 = "4001547";//显示广告时，当前类型未初始化

    public final static String RESPONSE_BAD_CODE_4001548 = "4001548";//InterstitialAd.showPopup: unknown fail reason 加载失败

    public final static String RESPONSE_BAD_CODE_4001549 = "4001549";//InterstitialAd.showPopup: 显示插屏广告时，当前容器为空

    /**
     * The run 4001560 to 4001564 has five values. Its first three labels parallel 4001530 to
     * 4001532, and the runs stay distinct by value.
     */
    public final static String RESPONSE_BAD_CODE_4001560 = "4001560";//SplashAd::loadAD, expire 该广告已经过期
    public final static String RESPONSE_BAD_CODE_4001561 = "4001561";//SplashAd::loadAD, error 该广告请求失败
    public final static String RESPONSE_BAD_CODE_4001562 = "4001562";//SplashAd::loadAD, inactive 没有广告生效
    public final static String RESPONSE_BAD_CODE_4001563 = "4001563";//显示广告, start 广告开始展示
    public final static String RESPONSE_BAD_CODE_4001564 = "4001564";//过滤时执行错误，该广告存在问题

    /**
     * 4001580 to 4001583 close the 15xx codes. 4001583 is the last seven-digit 4001xxx code before
     * the six-digit 4002xx run below.
     */
    public final static String RESPONSE_BAD_CODE_4001580 = "4001580";//RewardVoideoAd::loadAD, expire 广告延迟展示
    public final static String RESPONSE_BAD_CODE_4001581 = "4001581";//RewardVoideoAd::loadAD, error 该广告存在问题
    public final static String RESPONSE_BAD_CODE_4001582 = "4001582";//RewardVoideoAd::loadAD, inactive 没有广告生效
    public final static String RESPONSE_BAD_CODE_4001583 = "4001583";//监听视频加载错误，更新数据，该广告存在问题


    /**
     * The run 400201 to 400216 has 16 values, and 400209 to 400216 share one label. As six-digit
     * strings they never equal the seven-digit 40012xx codes above.
     */
    public final static String RESPONSE_BAD_CODE_400201 = "400201";
    public final static String RESPONSE_BAD_CODE_400202 = "400202";
    public final static String RESPONSE_BAD_CODE_400203 = "400203";
    public final static String RESPONSE_BAD_CODE_400204 = "400204";
    public final static String RESPONSE_BAD_CODE_400205 = "400205";
    public final static String RESPONSE_BAD_CODE_400206 = "400206";
    public final static String RESPONSE_BAD_CODE_400207 = "400207";
    public final static String RESPONSE_BAD_CODE_400208 = "400208";
    public final static String RESPONSE_BAD_CODE_400209 = "400209";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400210 = "400210";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400211 = "400211";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400212 = "400212";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400213 = "400213";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400214 = "400214";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400215 = "400215";//adSlotId为空
    public final static String RESPONSE_BAD_CODE_400216 = "400216";//adSlotId为空

    /**
     * The run 400301 to 400318 has 18 values, and 400311 to 400318 have no label.
     */
    public final static String RESPONSE_BAD_CODE_400301 = "400301";//activity无权调CreateAd
    public final static String RESPONSE_BAD_CODE_400302 = "400302";//无需重新加载
    public final static String RESPONSE_BAD_CODE_400303 = "400303";//正在缓存中
    public final static String RESPONSE_BAD_CODE_400304 = "400304";//正在缓存中
    public final static String RESPONSE_BAD_CODE_400305 = "400305";//开始缓存
    public final static String RESPONSE_BAD_CODE_400306 = "400306";//未展示 Interstitial
    public final static String RESPONSE_BAD_CODE_400307 = "400307";//是否成功保存为tmp
    public final static String RESPONSE_BAD_CODE_400308 = "400308";//不应该走到调用这个方法来
    public final static String RESPONSE_BAD_CODE_400309 = "400309";//getInteractionAdDataSource入参component为null
    public final static String RESPONSE_BAD_CODE_400310 = "400310";//endLoad
    public final static String RESPONSE_BAD_CODE_400311 = "400311";
    public final static String RESPONSE_BAD_CODE_400312 = "400312";
    public final static String RESPONSE_BAD_CODE_400313 = "400313";
    public final static String RESPONSE_BAD_CODE_400314 = "400314";
    public final static String RESPONSE_BAD_CODE_400315 = "400315";
    public final static String RESPONSE_BAD_CODE_400316 = "400316";
    public final static String RESPONSE_BAD_CODE_400317 = "400317";
    public final static String RESPONSE_BAD_CODE_400318 = "400318";

    /**
     * 40010001 and the seven-digit 4001001 declared a few lines below differ by a single zero.
     * Reading the suffix of the name digit by digit is the way to tell them apart. Both exist, and
     * swapping one for the other still compiles.
     */
    public final static String RESPONSE_BAD_CODE_40010001 = "40010001";
    public final static String RESPONSE_BAD_CODE_40010002 = "40010002";
    public final static String RESPONSE_BAD_CODE_40010003 = "40010003";
    public final static String RESPONSE_BAD_CODE_40010004 = "40010004";
    public final static String RESPONSE_BAD_CODE_40010005 = "40010005";
    public final static String RESPONSE_BAD_CODE_40010006 = "40010006";
    public final static String RESPONSE_BAD_CODE_40010007 = "40010007";
    public final static String RESPONSE_BAD_CODE_40010008 = "40010008";
    public final static String RESPONSE_BAD_CODE_40010009 = "40010009";
    public final static String RESPONSE_BAD_CODE_40010010 = "40010010";
    public final static String RESPONSE_BAD_CODE_40010011 = "40010011";
    public final static String RESPONSE_BAD_CODE_40010012 = "40010012";
    public final static String RESPONSE_BAD_CODE_40010013 = "40010013";
    public final static String RESPONSE_BAD_CODE_40010014 = "40010014";
    public final static String RESPONSE_BAD_CODE_40010015 = "40010015";
    public final static String RESPONSE_BAD_CODE_40010016 = "40010016";
    public final static String RESPONSE_BAD_CODE_40010017 = "40010017";
    public final static String RESPONSE_BAD_CODE_40010018 = "40010018";
    public final static String RESPONSE_BAD_CODE_40010019 = "40010019";
    public final static String RESPONSE_BAD_CODE_40010020 = "40010020";


    /**
     * The run 4001001 to 4001020 continues at 4001021 to 4001024 further down, making 24
     * consecutive values split by the 40010101 and 40010201 groups in between.
     */
    public final static String RESPONSE_BAD_CODE_4001001 = "4001001";
    public final static String RESPONSE_BAD_CODE_4001002 = "4001002";
    public final static String RESPONSE_BAD_CODE_4001003 = "4001003";
    public final static String RESPONSE_BAD_CODE_4001004 = "4001004";
    public final static String RESPONSE_BAD_CODE_4001005 = "4001005";
    public final static String RESPONSE_BAD_CODE_4001006 = "4001006";
    public final static String RESPONSE_BAD_CODE_4001007 = "4001007";
    public final static String RESPONSE_BAD_CODE_4001008 = "4001008";
    public final static String RESPONSE_BAD_CODE_4001009 = "4001009";
    public final static String RESPONSE_BAD_CODE_4001010 = "4001010";
    public final static String RESPONSE_BAD_CODE_4001011 = "4001011";
    public final static String RESPONSE_BAD_CODE_4001012 = "4001012";
    public final static String RESPONSE_BAD_CODE_4001013 = "4001013";
    public final static String RESPONSE_BAD_CODE_4001014 = "4001014";
    public final static String RESPONSE_BAD_CODE_4001015 = "4001015";
    public final static String RESPONSE_BAD_CODE_4001016 = "4001016";
    public final static String RESPONSE_BAD_CODE_4001017 = "4001017";
    public final static String RESPONSE_BAD_CODE_4001018 = "4001018";
    public final static String RESPONSE_BAD_CODE_4001019 = "4001019";
    public final static String RESPONSE_BAD_CODE_4001020 = "4001020";

    /**
     * The runs 40010101 to 40010105 and 40010201 to 40010205 have five values each. They share the
     * eight-digit "4001" start, but differ from each other at the sixth digit.
     */
    public final static String RESPONSE_BAD_CODE_40010101 = "40010101";
    public final static String RESPONSE_BAD_CODE_40010102 = "40010102";
    public final static String RESPONSE_BAD_CODE_40010103 = "40010103";
    public final static String RESPONSE_BAD_CODE_40010104 = "40010104";
    public final static String RESPONSE_BAD_CODE_40010105 = "40010105";

    public final static String RESPONSE_BAD_CODE_40010201 = "40010201";
    public final static String RESPONSE_BAD_CODE_40010202 = "40010202";
    public final static String RESPONSE_BAD_CODE_40010203 = "40010203";
    public final static String RESPONSE_BAD_CODE_40010204 = "40010204";
    public final static String RESPONSE_BAD_CODE_40010205 = "40010205";


    public final static String RESPONSE_BAD_CODE_4001021 = "4001021";
    public final static String RESPONSE_BAD_CODE_4001022 = "4001022";
    public final static String RESPONSE_BAD_CODE_4001023 = "4001023";
    public final static String RESPONSE_BAD_CODE_4001024 = "4001024";


    /**
     * The run 40010301 to 40010305 has 5 values, and only its last three are labeled.
     */
    public final static String RESPONSE_BAD_CODE_40010301 = "40010301";
    public final static String RESPONSE_BAD_CODE_40010302 = "40010302";
    public final static String RESPONSE_BAD_CODE_40010303 = "40010303";//广告缓存失败
    public final static String RESPONSE_BAD_CODE_40010304 = "40010304";//广告在被加载时 secret_CurrentMode 被修改成新的了
    public final static String RESPONSE_BAD_CODE_40010305 = "40010305";//广告在被加载时，已经在加载悬浮广告

    /**
     * The run 4001101 to 4001109 has a related run at 4001131 to 4001139 further down. In between,
     * 40010401, 40010402 and the 40010xx runs are declared, so file order does not follow numeric
     * order.
     */
    public final static String RESPONSE_BAD_CODE_4001101 = "4001101";
    public final static String RESPONSE_BAD_CODE_4001102 = "4001102";
    public final static String RESPONSE_BAD_CODE_4001103 = "4001103";
    public final static String RESPONSE_BAD_CODE_4001104 = "4001104";
    public final static String RESPONSE_BAD_CODE_4001105 = "4001105";
    public final static String RESPONSE_BAD_CODE_4001106 = "4001106";
    public final static String RESPONSE_BAD_CODE_4001107 = "4001107";
    public final static String RESPONSE_BAD_CODE_4001108 = "4001108";
    public final static String RESPONSE_BAD_CODE_4001109 = "4001109";

    public final static String RESPONSE_BAD_CODE_40010401 = "40010401";
    public final static String RESPONSE_BAD_CODE_40010402 = "40010402";

    /**
     * 4001050 to 4001064 and 4001070 to 4001087 are two unlabeled runs. Numerically 4001050 is
     * larger than the 4001020 run, yet as strings "4001050".compareTo("4001101") is negative, so
     * both string and numeric order put it before 4001101.
     */
    public final static String RESPONSE_BAD_CODE_4001050 = "4001050";
    public final static String RESPONSE_BAD_CODE_4001051 = "4001051";
    public final static String RESPONSE_BAD_CODE_4001052 = "4001052";
    public final static String RESPONSE_BAD_CODE_4001053 = "4001053";
    public final static String RESPONSE_BAD_CODE_4001054 = "4001054";
    public final static String RESPONSE_BAD_CODE_4001055 = "4001055";
    public final static String RESPONSE_BAD_CODE_4001056 = "4001056";
    public final static String RESPONSE_BAD_CODE_4001057 = "4001057";
    public final static String RESPONSE_BAD_CODE_4001058 = "4001058";
    public final static String RESPONSE_BAD_CODE_4001059 = "4001059";
    public final static String RESPONSE_BAD_CODE_4001060 = "4001060";
    public final static String RESPONSE_BAD_CODE_4001061 = "4001061";
    public final static String RESPONSE_BAD_CODE_4001062 = "4001062";
    public final static String RESPONSE_BAD_CODE_4001063 = "4001063";
    public final static String RESPONSE_BAD_CODE_4001064 = "4001064";
    public final static String RESPONSE_BAD_CODE_4001070 = "4001070";
    public final static String RESPONSE_BAD_CODE_4001071 = "4001071";
    public final static String RESPONSE_BAD_CODE_4001072 = "4001072";
    public final static String RESPONSE_BAD_CODE_4001073 = "4001073";
    public final static String RESPONSE_BAD_CODE_4001074 = "4001074";
    public final static String RESPONSE_BAD_CODE_4001075 = "4001075";
    public final static String RESPONSE_BAD_CODE_4001076 = "4001076";
    public final static String RESPONSE_BAD_CODE_4001077 = "4001077";
    public final static String RESPONSE_BAD_CODE_4001078 = "4001078";
    public final static String RESPONSE_BAD_CODE_4001079 = "4001079";
    public final static String RESPONSE_BAD_CODE_4001080 = "4001080";
    public final static String RESPONSE_BAD_CODE_4001081 = "4001081";
    public final static String RESPONSE_BAD_CODE_4001082 = "4001082";
    public final static String RESPONSE_BAD_CODE_4001083 = "4001083";
    public final static String RESPONSE_BAD_CODE_4001084 = "4001084";
    public final static String RESPONSE_BAD_CODE_4001085 = "4001085";
    public final static String RESPONSE_BAD_CODE_4001086 = "4001086";
    public final static String RESPONSE_BAD_CODE_4001087 = "4001087";


    /**
     * The run 40090001 to 40090007 has 7 values, and 40090001 and 40090002 share one label. Like
     * every other code here, they are distinct strings despite identical labels.
     */
    public final static String RESPONSE_BAD_CODE_40090001 = "40090001";//CPSClickEntity 参数为null 不拼接监测参数
    public final static String RESPONSE_BAD_CODE_40090002 = "40090002";//CPSClickEntity 参数为null 不拼接监测参数
    public final static String RESPONSE_BAD_CODE_40090003 = "40090003";//CPSClickEntity clickId 为null 不拼接监测参数
    public final static String RESPONSE_BAD_CODE_40090004 = "40090004";//CPSClickEntity clickUrl 为null 不拼接监测参数
    public final static String RESPONSE_BAD_CODE_40090005 = "40090005";//CPSClickEntity  click_url 含有CPS字段 不需要拼接监测参数
    public final static String RESPONSE_BAD_CODE_40090006 = "40090006";//CPSClickEntity throw Exception
    public final static String RESPONSE_BAD_CODE_40090007 = "40090007";//CPSClickEntity throw Exception 不拼接监测参数
    /**
     * 400901 to 400957 share one label across the runs 400901 to 400909, 400921 to 400939 and
     * 400951 to 400957. Those three runs hold 9, 19 and 7 values. 400958 and the rest have no
     * label.
     */
    public final static String RESPONSE_BAD_CODE_400901 = "400901";//动态拼接
    public final static String RESPONSE_BAD_CODE_400902 = "400902";//动态拼接
    public final static String RESPONSE_BAD_CODE_400903 = "400903";//动态拼接
    public final static String RESPONSE_BAD_CODE_400904 = "400904";//动态拼接
    public final static String RESPONSE_BAD_CODE_400905 = "400905";//动态拼接
    public final static String RESPONSE_BAD_CODE_400906 = "400906";//动态拼接
    public final static String RESPONSE_BAD_CODE_400907 = "400907";//动态拼接
    public final static String RESPONSE_BAD_CODE_400908 = "400908";//动态拼接
    public final static String RESPONSE_BAD_CODE_400909 = "400909";//动态拼接
    public final static String RESPONSE_BAD_CODE_400921 = "400921";//动态拼接
    public final static String RESPONSE_BAD_CODE_400922 = "400922";//动态拼接
    public final static String RESPONSE_BAD_CODE_400923 = "400923";//动态拼接
    public final static String RESPONSE_BAD_CODE_400924 = "400924";//动态拼接
    public final static String RESPONSE_BAD_CODE_400925 = "400925";//动态拼接
    public final static String RESPONSE_BAD_CODE_400926 = "400926";//动态拼接
    public final static String RESPONSE_BAD_CODE_400927 = "400927";//动态拼接
    public final static String RESPONSE_BAD_CODE_400928 = "400928";//动态拼接
    public final static String RESPONSE_BAD_CODE_400929 = "400929";//动态拼接
    public final static String RESPONSE_BAD_CODE_400930 = "400930";//动态拼接
    public final static String RESPONSE_BAD_CODE_400931 = "400931";//动态拼接
    public final static String RESPONSE_BAD_CODE_400932 = "400932";//动态拼接
    public final static String RESPONSE_BAD_CODE_400933 = "400933";//动态拼接
    public final static String RESPONSE_BAD_CODE_400934 = "400934";//动态拼接
    public final static String RESPONSE_BAD_CODE_400935 = "400935";//动态拼接
    public final static String RESPONSE_BAD_CODE_400936 = "400936";//动态拼接
    public final static String RESPONSE_BAD_CODE_400937 = "400937";//动态拼接
    public final static String RESPONSE_BAD_CODE_400938 = "400938";//动态拼接
    public final static String RESPONSE_BAD_CODE_400939 = "400939";//动态拼接
    public final static String RESPONSE_BAD_CODE_400951 = "400951";//动态拼接
    public final static String RESPONSE_BAD_CODE_400952 = "400952";//动态拼接
    public final static String RESPONSE_BAD_CODE_400953 = "400953";//动态拼接
    public final static String RESPONSE_BAD_CODE_400954 = "400954";//动态拼接
    public final static String RESPONSE_BAD_CODE_400955 = "400955";//动态拼接
    public final static String RESPONSE_BAD_CODE_400956 = "400956";//动态拼接
    public final static String RESPONSE_BAD_CODE_400957 = "400957";//动态拼接
    public final static String RESPONSE_BAD_CODE_400958 = "400958";
    /**
     * 400971 to 400978 and 400986 to 400999 end the six-digit 4009xx codes. 400999 is the largest
     * six-digit value in the 400 section.
     */
    public final static String RESPONSE_BAD_CODE_400971 = "400971";
    public final static String RESPONSE_BAD_CODE_400972 = "400972";
    public final static String RESPONSE_BAD_CODE_400973 = "400973";
    public final static String RESPONSE_BAD_CODE_400974 = "400974";
    public final static String RESPONSE_BAD_CODE_400975 = "400975";
    public final static String RESPONSE_BAD_CODE_400976 = "400976";
    public final static String RESPONSE_BAD_CODE_400977 = "400977";
    public final static String RESPONSE_BAD_CODE_400978 = "400978";
    public final static String RESPONSE_BAD_CODE_400986 = "400986";
    public final static String RESPONSE_BAD_CODE_400987 = "400987";
    public final static String RESPONSE_BAD_CODE_400988 = "400988";
    public final static String RESPONSE_BAD_CODE_400989 = "400989";
    public final static String RESPONSE_BAD_CODE_400990 = "400990";
    public final static String RESPONSE_BAD_CODE_400991 = "400991";
    public final static String RESPONSE_BAD_CODE_400992 = "400992";
    public final static String RESPONSE_BAD_CODE_400993 = "400993";
    public final static String RESPONSE_BAD_CODE_400994 = "400994";
    public final static String RESPONSE_BAD_CODE_400995 = "400995";
    public final static String RESPONSE_BAD_CODE_400996 = "400996";
    public final static String RESPONSE_BAD_CODE_400997 = "400997";
    public final static String RESPONSE_BAD_CODE_400998 = "400998";
    public final static String RESPONSE_BAD_CODE_400999 = "400999";

    /**
     * 4001131 to 4001139 mirror the length of the 4001101 run above: nine values in each.
     */
    public final static String RESPONSE_BAD_CODE_4001131 = "4001131";
    public final static String RESPONSE_BAD_CODE_4001132 = "4001132";
    public final static String RESPONSE_BAD_CODE_4001133 = "4001133";
    public final static String RESPONSE_BAD_CODE_4001134 = "4001134";
    public final static String RESPONSE_BAD_CODE_4001135 = "4001135";
    public final static String RESPONSE_BAD_CODE_4001136 = "4001136";
    public final static String RESPONSE_BAD_CODE_4001137 = "4001137";
    public final static String RESPONSE_BAD_CODE_4001138 = "4001138";
    public final static String RESPONSE_BAD_CODE_4001139 = "4001139";

    /**
     * These codes begin with "408", the value of RESPONSE_TIMEOUT_CODE.
     * "4081001".startsWith(RESPONSE_BAD_CODE) is false, because the third character is '8' rather
     * than '0', so a prefix test on "400" excludes them from the other codes in this section.
     */
    public final static String RESPONSE_BAD_CODE_4081001 = "4081001";
    public final static String RESPONSE_BAD_CODE_4081002 = "4081002";
    public final static String RESPONSE_BAD_CODE_4081003 = "4081003";
    public final static String RESPONSE_BAD_CODE_4081004 = "4081004";
    public final static String RESPONSE_BAD_CODE_4081005 = "4081005";

    /**
     * 4081051 and 4081052 are the last codes in the 400 section. Both start with "408", like the
     * run just above.
     */
    public final static String RESPONSE_BAD_CODE_4081051 = "4081051";
    public final static String RESPONSE_BAD_CODE_4081052 = "4081052";



    // end===============================400===============================end

    // begin===============================500===============================begin
    public final static String RESPONSE_BAD_CODE_500001 = "500001";//环境异常
    /**
     * These are named RESPONSE_BAD_CODE_ but begin with "500".
     * "500001".startsWith(RESPONSE_ABNORMAL_CODE) is true while startsWith(RESPONSE_BAD_CODE) is
     * false. The leading digits and the name prefix place them in different groups.
     */
    public final static String RESPONSE_BAD_CODE_500002 = "500002";//json数据解析异常
    public final static String RESPONSE_BAD_CODE_500003 = "500003";
    public final static String RESPONSE_BAD_CODE_500004 = "500004";
    public final static String RESPONSE_BAD_CODE_500005 = "500005";//UI跳转异常
    public final static String RESPONSE_BAD_CODE_500006 = "500006";//清理监测中数据异常

    // 延迟请求时 出现错误安装包名一致 app处于前端  但是当前页面不是广告落地页了则不进行唤起操作

    public final static String RESPONSE_ABNORMAL_CODE_50010001 = "50010001";//延迟请求时 出现错误安装包名一致 app处于前端  但是当前页面不是广告落地页了则不进行唤起操作


    // end===============================500===============================end
}
