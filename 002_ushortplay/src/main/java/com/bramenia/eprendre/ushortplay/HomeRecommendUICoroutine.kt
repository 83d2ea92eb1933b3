/*
 * Fetches eight recommendation feeds at the same time and turns each successful one into a titled
 * grid section followed by an ad slot, in a list the caller supplies. The invoke method starts one
 * async task per URL on the given scope, then awaits all eight in order. Each task uses its own
 * numbered coroutine class with the shared network request. Only after every await returns are the
 * responses parsed with Gson into MacVodData and mapped to Channel objects through
 * Channel.createChannel and MPDSPZY values. The sections then land in the list in URL order, not
 * in completion order.
 */
package com.bramenia.eprendre.ushortplay

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.eprendre.base.utils.UITitleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.random.Random

/**
 * Implements a suspend function type with a CoroutineScope receiver, so an instance can be passed
 * wherever such a block is expected. The caller owns result, and this class only appends to it and
 * never clears it. url_1 to url_8 feed the eight sections one-to-one, in that order.
 */
class HomeRecommendUICoroutine(
    private val result: ArrayList<UIInfo>,
    private val networkRequest: MPDSPZY.NetworkRequest,
    private val url_1 :String,
    private val url_2: String,
    private val url_3: String,
    private val url_4: String,
    private val url_5: String,
    private val url_6: String,
    private val url_7: String,
    private val url_8: String
): suspend CoroutineScope.() -> Unit {

    /**
     * All eight requests are started before the first await, so they run concurrently. The total
     * wait is roughly that of the slowest request, not the sum of all eight.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 创建多个 Deferred 对象，这些对象代表异步计算的结果
        val deferred1 = scope.async { HomeRecommendDeferred1Coroutine(networkRequest,url_1)() }
        val deferred2 = scope.async { HomeRecommendDeferred2Coroutine(networkRequest,url_2)() }
        val deferred3 = scope.async { HomeRecommendDeferred3Coroutine(networkRequest,url_3)() }
        val deferred4 = scope.async { HomeRecommendDeferred4Coroutine(networkRequest,url_4)() }
        val deferred5 = scope.async { HomeRecommendDeferred5Coroutine(networkRequest,url_5)() }
        val deferred6 = scope.async { HomeRecommendDeferred6Coroutine(networkRequest,url_6)() }
        val deferred7 = scope.async { HomeRecommendDeferred7Coroutine(networkRequest,url_7)() }
        val deferred8 = scope.async { HomeRecommendDeferred8Coroutine(networkRequest,url_8)() }

        // 使用 `await()` 等待所有 Deferred 对象的结果
        val result1 = deferred1.await()
        // Awaits run in fixed order, so an exception from a task is rethrown here. Because no
        // section has been appended yet at this point, a failed request leaves result unchanged.
        val result2 = deferred2.await()
        val result3 = deferred3.await()
        val result4 = deferred4.await()
        val result5 = deferred5.await()
        val result6 = deferred6.await()
        val result7 = deferred7.await()
        val result8= deferred8.await()

        // Any code other than 200 skips this feed silently, and neither a grid nor an ad entry is
        // added for it. The same pattern repeats for all eight results.
        if(result1.code == 200){
            val last: List<Channel> =ArrayList<Channel>()
            // The cast succeeds because last was just built as an ArrayList; sList1s and last
            // refer to the same object.
            val sList1s: ArrayList<Channel> =last as ArrayList<Channel>
            // data is turned into a string and parsed again as MacVodData JSON. A malformed
            // payload makes Gson throw, and the exception leaves invoke with any earlier sections
            // already appended.
            val macVodData: MacVodData = Gson().fromJson(result1.data.toString(), MacVodData::class.java)
            // If list is null, nothing is added, the size check below fails and the feed is
            // dropped.
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                // typeName!! throws a NullPointerException for any item without a type name, which
                // aborts the rest of invoke. The name, form description, title, sort and category
                // values come from MPDSPZY; only the category depends on the item.
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList1s.add(newChannel)
            }

            // Sections 1, 2, 6, 7 and 8 need at least six channels. For example, a feed returning
            // five items gets no grid and no ad.
            if(sList1s.size >= 6){
                // Ten candidate captions for this feed; one is picked at random on each call, so
                // the heading can change between refreshes.
                val tebleString = arrayOf(
                    "开局穷困潦倒，反手逆袭成大富豪",
                    "被众人看扁，转眼展露超强实力",
                    "原以为是废柴，实则扮猪吃老虎",
                    "受尽嘲讽欺凌，一朝打脸所有人",
                    "平凡无奇开场，华丽转身成王者",
                    "刚陷入绝境，竟意外获得超能力",
                    "遭遇背叛算计，绝地反击赢漂亮",
                    "被当成软柿子，反手捏碎对手梦",
                    "看似弱不禁风，实则实力深不可测",
                    "起初处处碰壁，后来一路爽翻天"
                )

                // nextInt(size) returns a value from 0 to 9 here, which is always a valid index.
                val randomIndex = Random.nextInt(tebleString.size)
                // The payload is encoded twice. The channel list becomes a JSON string inside
                // UITitleInfo, and that object is serialized again, so a reader must decode twice
                // to get the channels.
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList1s)))))
                // Each grid is followed by an AD1 entry with an empty payload. Two successful
                // feeds therefore add four entries: grid, ad, grid, ad.
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Second feed: same pipeline and six-item minimum, with a different caption set.
        if(result2.code == 200) {
            val last2: List<Channel> = ArrayList<Channel>()
            val sList2s: ArrayList<Channel> = last2 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result2.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                // Arguments are identical to the first section's call; only the source list
                // differs.
                val newChannel = channel.createChannel(
                    macChannel,
                    MPDSPZY.name,
                    MPDSPZY.PLAY_FORM_DES,
                    MPDSPZY.PLAY_FORM_TITLE,
                    MPDSPZY.PLAY_FORM_SORT,
                    MPDSPZY.getTypeByCat(macChannel.typeName!!)
                )
                sList2s.add(newChannel)
            }

            // At least six channels, the same threshold as the first section.
            if (sList2s.size >= 6) {
                val tebleString = arrayOf(
                    "职场菜鸟，意外俘获总裁的心",
                    "平凡女孩，与霸道总裁相爱相杀",
                    "落魄千金，和总裁展开甜蜜虐恋",
                    "傻白甜女主，与总裁的契约爱情",
                    "女强人和总裁的势均力敌之恋",
                    "傲娇女秘书，与总裁的办公室恋情",
                    "灰姑娘女主，与总裁共谱恋曲",
                    "女艺人在总裁的守护下闪耀",
                    "女画家邂逅总裁的浪漫爱情",
                    "小护士和总裁的命运交织之恋"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList2s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Third feed, parsed and mapped the same way as the first.
        if(result3.code == 200){
            val last3: List<Channel> =ArrayList<Channel>()
            val sList3s: ArrayList<Channel> =last3 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result3.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList3s.add(newChannel)
            }

            // Sections 3, 4 and 5 use a strict greater-than, so they need at least seven channels.
            // Exactly six items drops this section, while six would pass in section 1.
            if(sList3s.size > 6){
                val tebleString = arrayOf(
                    "闪婚后才发现，彼此并不合适",
                    "闪婚一时爽，离婚泪两行",
                    "冲动闪婚，冷静离婚的教训",
                    "闪婚的浪漫，离婚的残酷现实",
                    "因爱闪婚，却因琐事离婚",
                    "闪婚闪离，一场爱情的闹剧",
                    "闪婚的激情，在离婚时消散",
                    "闪婚后的磨合，以离婚告终",
                    "为了利益闪婚，最终走向离婚",
                    "闪婚的冲动，换来离婚的伤痛"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                // Appends in the same double-encoded form as the first section, so all grid
                // entries share one payload shape.
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList3s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Fourth feed, handled the same way as the third.
        if(result4.code == 200){
            val last4: List<Channel> =ArrayList<Channel>()
            val sList4s: ArrayList<Channel> =last4 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result4.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList4s.add(newChannel)
            }

            // Strict threshold again: seven or more channels are required.
            if(sList4s.size > 6){
                val tebleString = arrayOf(
                    "都市街头，邂逅超现实脑洞故事",
                    "繁华处突现，打破常规的脑洞奇景",
                    "人潮涌动时，触发脑洞大开的瞬间",
                    "夜幕笼罩都市，奇异脑洞悄然浮现",
                    "霓虹灯下，有个颠覆认知的脑洞剧情",
                    "城市角落，藏着令人惊叹的脑洞秘密",
                    "热闹集市中，开启脑洞冒险新旅程",
                    "写字楼里，一场脑洞风暴正袭来",
                    "地铁飞驰间，闯入脑洞异世界大门",
                    "公园长椅旁，发现脑洞的奇妙角落"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList4s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Fifth feed, handled the same way as the third and fourth.
        if(result5.code == 200){
            val last5: List<Channel> =ArrayList<Channel>()
            val sList5s: ArrayList<Channel> =last5 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result5.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList5s.add(newChannel)
            }

            // Last of the three sections that require seven or more channels.
            if(sList5s.size > 6){
                val tebleString = arrayOf(
                    "仙侠世界，御剑飞行开启奇妙冒险",
                    "缥缈仙山，藏着上古神秘的修仙密辛",
                    "江湖风云起，卷入一场仙侠脑洞纷争",
                    "修炼途中，偶遇改变命运的仙侠契机",
                    "仙法对决时，竟现意想不到的脑洞招术",
                    "千年古刹中，寻得仙侠传奇的脑洞线索",
                    "灵宠相伴，共赴充满脑洞的仙侠征途",
                    "踏入仙域，邂逅脑洞大开的奇妙景象",
                    "神秘洞府内，触发仙侠脑洞独特机关",
                    "仙侠盛会里，见证脑洞非凡的法宝出世"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList5s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Sixth feed; from here on the threshold returns to at least six.
        if(result6.code == 200){
            val last6: List<Channel> =ArrayList<Channel>()
            val sList6s: ArrayList<Channel> =last6 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result6.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList6s.add(newChannel)
            }

            // Six channels are enough here, unlike sections 3 to 5.
            if(sList6s.size >= 6){
                val tebleString = arrayOf(
                    "古代，一场盛大的比武招亲引发的趣事",
                    "宫廷深处的神秘诅咒与破解之法",
                    "古代的奇妙医术如何拯救苍生",
                    "江湖门派间的恩怨情仇和传承纠葛",
                    "古代的异域风情与贸易冒险之旅",
                    "古代城池的建设与守护传奇",
                    "神秘的古代机关术之秘",
                    "古代祭祀仪式背后的故事",
                    "古代的神兽传说与驯服之道",
                    "穿越古代后，开启的文化融合之路"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList6s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Seventh feed, handled the same way as the first.
        if(result7.code == 200){
            val last7: List<Channel> =ArrayList<Channel>()
            val sList7s: ArrayList<Channel> =last7 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result7.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList7s.add(newChannel)
            }

            // At least six channels are required.
            if(sList7s.size >= 6){
                val tebleString = arrayOf(
                    "意外穿越到民国时期，在军阀混战中求生存",
                    "一不小心来到五十年代，体验互助组的温暖",
                    "穿越至六十年代，见证航天事业的起步",
                    "神奇穿越进七十年代，在农村大喇叭广播的年代传播新思想",
                    "当穿越到八十年代，在供销社里寻找商机",
                    "踏入九十年代的校园，开启一场纯真的校园恋爱",
                    "穿越至千禧年，在网吧里开启网络世界的探索之旅",
                    "穿越到七十年代的工厂，带领工人搞技术创新",
                    "梦回八十年代，在电视广告的兴起中发现商机",
                    "穿梭至九十年代的街头，成为街头篮球高手"
                )

                // Same random choice over ten captions; each section draws independently, so the
                // headings do not depend on one another.
                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList7s)))))
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }

        // Eighth and last feed; its grid and ad, if added, always end up after the entries from
        // the earlier feeds.
        if(result8.code == 200){
            val last8: List<Channel> =ArrayList<Channel>()
            val sList8s: ArrayList<Channel> =last8 as ArrayList<Channel>
            val macVodData: MacVodData = Gson().fromJson(result8.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { macChannel ->
                val channel = Channel()
                val newChannel = channel.createChannel(macChannel,MPDSPZY.name,MPDSPZY.PLAY_FORM_DES,MPDSPZY.PLAY_FORM_TITLE,MPDSPZY.PLAY_FORM_SORT,MPDSPZY.getTypeByCat(macChannel.typeName!!))
                sList8s.add(newChannel)
            }

            // At least six channels are required for the final section.
            if(sList8s.size >= 6){
                val tebleString = arrayOf(
                    "在繁华都市中，与暗恋对象意外重逢的心动瞬间",
                    "校园里的那个他，成为了我一生的羁绊",
                    "职场上的竞争对手，却成了我的爱情伴侣",
                    "咖啡店的邂逅，开启了一段浪漫爱情之旅",
                    "旅行途中，与他的不期而遇谱写了爱情篇章",
                    "明星与经纪人之间的甜蜜爱情故事",
                    "医生和患者之间的治愈系爱情传说",
                    "邻居之间从相厌到相爱的浪漫转变",
                    "婚礼策划师与新郎之间的奇妙爱情",
                    "游戏主播与大神玩家的线上线下爱情趣事"
                )

                val randomIndex = Random.nextInt(tebleString.size)
                result.add(UIInfo(UIEnums.GRIDVIEW3.type, Gson().toJson(UITitleInfo(tebleString[randomIndex], Gson().toJson(sList8s)))))
                // This final append completes invoke. result can then hold anywhere from zero to
                // sixteen new entries, two per feed that succeeded and met its threshold.
                result.add(UIInfo(UIEnums.AD1.type, ""))
            }
        }
    }
}
