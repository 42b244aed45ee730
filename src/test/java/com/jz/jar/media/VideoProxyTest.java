/*
 * Tests VideoProxy through a Spring context over an in-memory H2 database seeded with videos w1
 * and w2, checking pids, built URLs, and results for the missing wid w3.
 */
package com.jz.jar.media;

import com.jz.jar.media.proxy.VideoProxy;
import com.jz.jar.media.wrapper.VideoWrapper;

import java.util.List;
import java.util.Map;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.*;

public class VideoProxyTest {

    private static VideoProxy proxy;

    @BeforeClass
    public static void setUp() {
        DSLContext dsl = DSL.using("jdbc:h2:mem:media;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        dsl.execute("insert into media_video values ('w1', 'a.mp4', 'a.jpg'), ('w2', 'b.mp4', 'b.jpg')");
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // Registered before scanning so the lazily created MediaVideoService can autowire this
        // context.
        context.registerBean(DSLContext.class, () -> dsl);
        context.scan("com.jz.jar.media");
        context.refresh();
        proxy = context.getBean(VideoProxy.class);
    }

    @Test
    public void oneVideo() {
        VideoWrapper video = proxy.getVideoCard("u1", "p1", "w1").getVideo();
        assertEquals("p1", video.getPid());
        assertEquals("https://media.example/a.mp4", video.getVideoUrl());
        assertEquals("https://media.example/a.jpg?uid=u1", video.getSnapshotUrl());
        assertNull(proxy.getVideoCard("u1", "p1", "w3"));
    }

    @Test
    public void severalVideos() {
        // A null uid leaves the snapshot URL without a query, and w3 is dropped, so one wrapper
        // remains.
        List<VideoWrapper> videos = proxy.getVideoInfo(null, List.of("w2", "w3"));
        assertEquals(1, videos.size());
        assertNull(videos.get(0).getPid());
        assertEquals("https://media.example/b.jpg", videos.get(0).getSnapshotUrl());
        assertEquals("p1", proxy.getVideoCards("u1", "p1", List.of("w2")).get(0).getVideo().getPid());
        // The test expects null, not an empty list, when no wid matches.
        assertNull(proxy.getVideoCards("u1", "p1", List.of("w3")));
    }

    @Test
    public void pidPerVideo() {
        proxy.getVideoInfoForWid2Pid("u1", Map.of("w1", "p1", "w2", "p2"))
                .forEach(it -> assertEquals(it.getWid().replace('w', 'p'), it.getPid()));
    }

}
