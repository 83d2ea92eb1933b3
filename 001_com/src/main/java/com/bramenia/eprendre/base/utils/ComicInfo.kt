package com.bramenia.eprendre.base.utils

/**
 * Every field has a default, and id calls generateUniqueId() on each construction that omits it.
 * Because data-class equality covers all properties, including id and the nested episodes list,
 * two otherwise identical instances differ unless they share an id, and copy() keeps it.
 */
data class ComicInfo(
    var id :Long = generateUniqueId(),
    var comicId: String = "",
    var title: String = "",
    var imageUrl:String = "",
    var bannerImage:String = "",
    var description: String ="",
    var focus: String ="",
    var score:Float = 0f,
    var videoCount:Int = 0,
    var latestOrder:Int = 0,
    var period:String = "",
    var playUrl: String = "",
    var remarks:String = "",
    var sort:Int = 0,
    var author:String = "",
    var vodClass:String="",
    var isPictures:Boolean = false,
    var historyEpisode:Int = 0,
    var historyEpisodeIntro:String = "",
    var historyPosition:Long = 0,
    var historyDuration:Long = 0,
    var isFavior:Boolean = false,
    var isChecked: Boolean = false,
    var isVault:Boolean = false,
    var updateTime:String = "",
    var comics: List<String> = emptyList(),
    var episodes: List<ComicInfo> = emptyList()
)
