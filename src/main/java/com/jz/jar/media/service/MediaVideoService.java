/*
 * Reads rows of the media_video table through the injected jOOQ context and maps them onto
 * MediaVideo objects, either one row by wid or several rows by a collection of wids.
 */
package com.jz.jar.media.service;

import com.jz.jooq.media.tables.pojos.MediaVideo;

import java.util.Collection;
import java.util.List;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class MediaVideoService {

    @Autowired
    private DSLContext dsl;

    public MediaVideo getVideo(String wid) {
        // Yields null when no row has the wid.
        return dsl.selectFrom(DSL.table("media_video")).where(DSL.field("wid").eq(wid)).fetchOneInto(MediaVideo.class);
    }

    public List<MediaVideo> findVideos(Collection<String> wids) {
        return dsl.fetch(DSL.table("media_video"), DSL.field("wid").in(wids)).into(MediaVideo.class);
    }

}
