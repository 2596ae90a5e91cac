/*
 * Wraps a response with a numeric code, a message and a Data payload, and defines two lookup
 * tables from numeric tag IDs to Chinese display labels. The tables are read-only maps built once
 * at top level. A get with an unknown ID returns null, so callers need a fallback label.
 */
package com.quasanex.app.huov9.entity

/**
 * Code and msg sit beside data, so a caller can check the status before reading the payload; all
 * fields are declared non-null.
 */
data class FeaturedData(
    val code: Int,
    val data: Data,
    val msg: String
)

/**
 * 游戏类型
 */
val GAME_CATEGORY = mapOf(
    Pair(5, "塔防"),
    Pair(6, "策略"),
    Pair(7, "养成"),
    Pair(8, "经营"),
    Pair(9, "回合制"),
    Pair(11, "即时"),
    Pair(166, "竞技"),
    Pair(172, "千人同屏"),
    Pair(173, "射击"),
    Pair(174, "枪战"),
    Pair(90, "仙侠"),
    Pair(118, "国战"),
    Pair(43, "卡牌"),
    Pair(14, "经典"),
    Pair(13, "Q版"),
    Pair(116, "生存"),
    Pair(117, "探索"),
    Pair(123, "沙盒"),
    Pair(122, "写实"),
    Pair(119, "历史"),
    Pair(189, "单机"),
    Pair(120, "三国"),
    Pair(135, "欧美"),
    Pair(143, "玄幻"),
    Pair(141, "日文"),
    Pair(139, "非酋"),
    Pair(133, "唯美"),
    Pair(134, "暗黑"),
    Pair(145, "武侠"),
    Pair(101, "MMO"),
    Pair(104, "MOBA"),
    Pair(102, "魔幻"),
    Pair(105, "二次元"),
    Pair(109, "欧美"),
    Pair(128, "日系"),
    Pair(107, "传奇"),
    Pair(106, "中国风"),
    Pair(94, "冒险"),
    Pair(147, "竞速"),
    Pair(142, "捏脸"),
    Pair(114, "城镇建设"),
    Pair(125, "正版IP"),
    Pair(138, "剧情"),
    Pair(137, "UP主推荐"),
    Pair(124, "影视IP"),
    Pair(131, "游戏IP"),
    Pair(95, "非对称对抗"),
    Pair(127, "动漫"),
    Pair(130, "日韩风"),
    Pair(159, "抽卡"),
    Pair(158, "唐朝"),
    Pair(164, "吃鸡"),
    Pair(165, "多人联机"),
    Pair(168, "穿越"),
    Pair(170, "宫斗"),
    Pair(180, "挂机"),
    Pair(181, "H5"),
    Pair(157, "收集"),
    Pair(156, "妖怪"),
    Pair(155, "RPG"),
    Pair(176, "口袋妖怪"),
    Pair(100, "西游"),
    Pair(93, "动作"),
    Pair(178, "休闲"),
    Pair(177, "女性"),
    Pair(179, "精品"),
    Pair(153, "网易游戏"),
    Pair(154, "国风"),
    Pair(182, "福利手游")
)


/**
 * Maps discount tag IDs to labels for recharge ratios, first-recharge ratios, unlimited currency
 * and VIP gifts. Because mapOf keeps insertion order, iteration follows the listed order rather
 * than key order, so the first entry is 96.
 */
val GAME_DISCOUNT_TYPE = mapOf(
    Pair(96,"充值1:10000"),
    Pair(146,"充值1:5000"),
    Pair(152,"充值1:1500"),
    Pair(36,"充值1:2000"),
    Pair(72,"充值1:1000"),
    Pair(86,"无限银币"),
    Pair(149,"充值1:900"),
    Pair(110,"无限元宝"),
    Pair(163,"充值1:800"),
    Pair(88,"充值1:500"),
    Pair(97,"充值1:600"),
    Pair(46,"首充1:600"),
    Pair(77,"充值1:400"),
    Pair(45,"首充1:400"),
    Pair(23,"充值1:300"),
    Pair(22,"充值1:200"),
    Pair(40,"充值1:100"),
    Pair(162,"送VIP19"),
    Pair(160,"送VIP18"),
    Pair(85,"送顶赞VIP"),
    Pair(161,"送VIP16"),
    Pair(30,"送VIP15"),
    Pair(151,"送VIP14"),
    Pair(150,"送VIP13"),
    Pair(52,"送VIP12"),
    Pair(148,"送VIP11"),
    Pair(92,"送VIP10"),
    Pair(56,"送VIP9"),
    Pair(31,"送VIP8"),
    Pair(49,"送VIP7"),
    Pair(29,"送VIP6"),
    Pair(81,"送VIP5"),
    Pair(59,"送VIP4"),
    Pair(25,"送VIP3")
)
