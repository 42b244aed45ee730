/*
 * Builds absolute URLs by prefixing a video's stored paths with a fixed base, then writes them
 * into a wrapper.
 */
package com.jz.jar.media.tool;

import com.jz.jar.media.wrapper.VideoWrapper;
import com.jz.jooq.media.tables.pojos.MediaVideo;

public class VideoTool {

    private static final String BASE_URL = "https://media.example/";

    public static void getVideoUrl(MediaVideo video, VideoWrapper result) {
        result.setVideoUrl(BASE_URL + video.getVideoPath());
    }

    public static void getSnapshotUrl(String uid, MediaVideo video, VideoWrapper result) {
        result.setSnapshotUrl(BASE_URL + video.getSnapshotPath() + (null == uid ? "" : "?uid=" + uid));
    }

}
