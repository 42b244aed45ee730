/*
 * Row of media_video holding the wid and the stored video and snapshot paths; it has getters only
 * and is filled by jOOQ's into mapping.
 */
package com.jz.jooq.media.tables.pojos;

public class MediaVideo {

    private String wid;
    private String videoPath;
    private String snapshotPath;

    public String getWid() {
        return wid;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

}
