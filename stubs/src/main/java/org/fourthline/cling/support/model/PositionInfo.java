// Stand-in for Cling's PositionInfo (AVTransport GetPositionInfo result).
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;

public class PositionInfo {
    private final String trackDuration, relTime;

    /**
     * Keeps only the duration and relative time; Cling's class also stores track, trackURI and
     * absTime.
     */
    public PositionInfo(long track, String trackDuration, String trackURI, String relTime, String absTime) {
        this.trackDuration = trackDuration;
        this.relTime = relTime;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getRelTime() {
        return relTime;
    }

    public long getTrackDurationSeconds() {
        return trackDuration == null ? 0 : ModelUtil.fromTimeString(trackDuration);
    }

    public long getTrackElapsedSeconds() {
        return relTime == null ? 0 : ModelUtil.fromTimeString(relTime);
    }

    public int getElapsedPercent() {
        long total = getTrackDurationSeconds();
        return total == 0 ? 0 : (int) (getTrackElapsedSeconds() * 100 / total);
    }
}
