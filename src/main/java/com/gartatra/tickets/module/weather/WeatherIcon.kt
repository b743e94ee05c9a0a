package com.gartatra.tickets.module.weather

import com.gartatra.tickets.R

/** Weather text as the weather API sends it -> its icon; a text not listed has no icon. */
object WeatherIcon {
    /**
     * Keys are matched exactly; extra spaces or other wording give null from icons[text].
     */
    val icons: Map<String, Int> = mapOf(
        "晴" to R.drawable.w_qing,
        "多云" to R.drawable.w_duoyun,
        "阴" to R.drawable.w_yin,
        "雾" to R.drawable.w_wu,
        "霾" to R.drawable.w_mai,
        "小雨" to R.drawable.w_xiaoyu,
        "中雨" to R.drawable.w_zhongyu,
        "大雨" to R.drawable.w_dayu,
        "暴雨" to R.drawable.w_baoyu,
        "阵雨" to R.drawable.w_zhenyu,
        "雷阵雨" to R.drawable.w_leizhenyu,
        "雨夹雪" to R.drawable.w_yujiaxue,
        "小雪" to R.drawable.w_xiaoxue,
        "中雪" to R.drawable.w_zhongxue,
        "大雪" to R.drawable.w_daxue,
        "暴雪" to R.drawable.w_baoxue,
        "阵雪" to R.drawable.w_zhenxue,
        "沙尘暴" to R.drawable.w_shachenbao
    )
}
