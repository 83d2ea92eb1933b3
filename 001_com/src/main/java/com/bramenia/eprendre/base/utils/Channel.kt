package com.bramenia.eprendre.base.utils

import java.util.Locale
import kotlin.random.Random

data class Channel(
    var id: Long = 0,
    var title: String = "",
    var imageUrl: String = "",
    var bannerImage: String = "",
    var description: String = "",
    var focus: String = "",
    var typeId: Long = 0,
    var typeId1: Long = 0,
    var score: Float = 0f,
    var videoCount: Int = 0,
    var latestOrder: Int = 0,
    var vodClass: String = "",
    var director: String = "",
    var mainCharactor: String = "",
    var playUrl: String = "",
    var duration: String = "",
    var remarks: String = "",
    var channelType: Int = 0,
    var channelCat: String = "",
    var sort: Int = 0,
    var year: String = "",
    var region: String = "",
    var sourceName: String = "",
    var historyEpisode: Int = 0,
    var historyEpisodeIntro: String = "",
    var historyPosition: Long = 0,
    var historyDuration: Long = 0,
    var isFavior: Boolean = false,
    var isChecked: Boolean = false,
    var isVault: Boolean = false,
    var updateTime: String = "",
    var doneInfo: M3u8DoneInfoBean? = null,
    val downloadingInfo: M3u8DownloadingInfoBean? = null,
    var episode: List<Channel> = emptyList(),
    var sources: List<ChannelStreamTitle> = emptyList()
) {

    // Play sources are separated by "$$$", episodes by "#", and each episode is "name$url".
    fun parseSources(
        vodPlayUrl: String?,
        vodPlayFrom: String?,
        playDes: String,
        playTitle: String,
        playSort: Int
    ): List<ChannelStreamTitle> {
        var sources: MutableList<ChannelStreamTitle> = mutableListOf()
        if (vodPlayUrl!!.isNotEmpty() && vodPlayFrom!!.isNotEmpty()) {
            sources = mutableListOf()
            val urlList = vodPlayUrl.split("\$\$\$").toTypedArray()
            val fromList = vodPlayFrom.split("\$\$\$").toTypedArray()
            for (i in urlList.indices) {
                if (playDes == fromList[i]) {
                    val Source = urlList[i].split("#")
                    val episodes: MutableList<Channel> = mutableListOf()
                    for ((index, u) in Source.withIndex()) {
                        if (u.isNotEmpty() && u.contains("\$")) {
                            u.split("\$").let {
                                episodes.add(
                                    Channel(
                                        title = it[0].replace("第", "").replace("期", "")
                                            .replace("集", "").replace(".", ""),
                                        playUrl = it[1],
                                        sort = index
                                    )
                                )
                            }
                        }
                    }
                    sources.add(
                        ChannelStreamTitle(
                            title = playTitle,
                            sort = playSort,
                            streams = episodes
                        )
                    )
                }
            }
            if (sources.size > 1) sources.sortByDescending { it.sort }
        }
        return sources
    }

    fun createChannel(
        macChannel: MacChannel,
        sourceName: String,
        playDes: String,
        playTitle: String,
        playSort: Int,
        channelCat: Int
    ) =
        Channel().apply {
            id = macChannel.vodId!!.toLong()
            sources =
                parseSources(macChannel.vodPlayUrl, macChannel.vodPlayFrom, playDes, playTitle, playSort)
            title = macChannel.vodName!!
            imageUrl = macChannel.vodPic!!
            description = macChannel.vodBlurb!!
            focus = macChannel.vodSub!!
            typeId = macChannel.typeId!!.toLong()
            typeId1 = macChannel.typeId1!!.toLong()
            score = String.format(Locale.ROOT, "%.1f", Random.nextFloat() * 6 + 4).toFloat()
            videoCount = macChannel.vodTotal!!
            latestOrder = sources.firstOrNull()?.streams?.size ?: 0
            year = macChannel.vodYear!!
            vodClass = macChannel.vodClass!!
            director = macChannel.vodDirector!!
            mainCharactor = macChannel.vodActor!!
            duration = macChannel.vodDuration!!
            remarks = macChannel.vodRemarks!!
            this.channelType = channelCat
            this.channelCat = macChannel.typeName!!
            region = macChannel.vodArea!!
            this.sourceName = sourceName
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Channel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (bannerImage != other.bannerImage) return false
        if (description != other.description) return false
        if (focus != other.focus) return false
        if (typeId != other.typeId) return false
        if (typeId1 != other.typeId1) return false
        if (score.compareTo(other.score) != 0) return false
        if (videoCount != other.videoCount) return false
        if (latestOrder != other.latestOrder) return false
        if (vodClass != other.vodClass) return false
        if (director != other.director) return false
        if (mainCharactor != other.mainCharactor) return false
        if (playUrl != other.playUrl) return false
        if (duration != other.duration) return false
        if (remarks != other.remarks) return false
        if (channelType != other.channelType) return false
        if (channelCat != other.channelCat) return false
        if (sort != other.sort) return false
        if (year != other.year) return false
        if (region != other.region) return false
        if (sourceName != other.sourceName) return false
        if (historyEpisode != other.historyEpisode) return false
        if (historyEpisodeIntro != other.historyEpisodeIntro) return false
        if (historyPosition != other.historyPosition) return false
        if (historyDuration != other.historyDuration) return false
        if (isFavior != other.isFavior) return false
        if (isChecked != other.isChecked) return false
        if (isVault != other.isVault) return false
        if (updateTime != other.updateTime) return false
        if (doneInfo != other.doneInfo) return false
        if (downloadingInfo != other.downloadingInfo) return false
        if (episode != other.episode) return false
        if (sources != other.sources) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + bannerImage.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + focus.hashCode()
        result = 31 * result + typeId.hashCode()
        result = 31 * result + typeId1.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + videoCount
        result = 31 * result + latestOrder
        result = 31 * result + vodClass.hashCode()
        result = 31 * result + director.hashCode()
        result = 31 * result + mainCharactor.hashCode()
        result = 31 * result + playUrl.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + remarks.hashCode()
        result = 31 * result + channelType
        result = 31 * result + channelCat.hashCode()
        result = 31 * result + sort
        result = 31 * result + year.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + sourceName.hashCode()
        result = 31 * result + historyEpisode
        result = 31 * result + historyEpisodeIntro.hashCode()
        result = 31 * result + historyPosition.hashCode()
        result = 31 * result + historyDuration.hashCode()
        result = 31 * result + isFavior.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isVault.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (doneInfo?.hashCode() ?: 0)
        result = 31 * result + (downloadingInfo?.hashCode() ?: 0)
        result = 31 * result + episode.hashCode()
        result = 31 * result + sources.hashCode()
        return result
    }

}
