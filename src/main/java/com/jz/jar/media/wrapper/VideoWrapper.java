/*
 * Response view of a video. The factory copies only the wid from a MediaVideo; pid and both URLs
 * stay null until their setters run, and VideoTool is what calls the URL setters.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.media.tables.pojos.MediaVideo;

public class VideoWrapper {

    private String wid;
    private String pid;
    private String videoUrl;
    private String snapshotUrl;

    public static VideoWrapper of(MediaVideo video) {
        VideoWrapper wrapper = new VideoWrapper();
        wrapper.wid = video.getWid();
        return wrapper;
    }

    public String getWid() {
        return wid;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained after of.
     */
    public VideoWrapper setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

}
