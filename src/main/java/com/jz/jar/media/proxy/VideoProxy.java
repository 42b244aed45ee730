/*
 * Builds per-user video views: fetches MediaVideo records through MediaVideoService, wraps each in
 * a VideoWrapper with a pid, and fills in video and snapshot URLs via VideoTool, optionally
 * turning wrappers into ItemCard objects. Single and batch lookups both end in getVideoWrapper.
 * The batch variants share the two-argument getVideoInfo and then overwrite each wrapper's pid. An
 * empty or missing lookup yields null rather than an empty list.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.service.MediaVideoService;
import com.jz.jar.media.tool.VideoTool;
import com.jz.jar.media.wrapper.VideoWrapper;
import com.jz.jooq.media.tables.pojos.MediaVideo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class VideoProxy {

    @Autowired
    private MediaVideoService mediaVideoService;

    public ItemCard getVideoCard(String uid, String pid, String wid) {
        VideoWrapper wrapper = getVideoInfo(uid, pid, wid);
        if (null == wrapper) return null;
        return ItemCard.of(wrapper);
    }

    public VideoWrapper getVideoInfo(String uid, String pid, String wid) {
        MediaVideo video = mediaVideoService.getVideo(wid);
        if (null == video) return null;
        return getVideoWrapper(uid, pid, video);
    }

    public List<ItemCard> getVideoCards(String uid, String pid, Collection<String> wids) {
        List<VideoWrapper> videos = getVideoInfo(uid, pid, wids);
        // Null propagates here, so callers must check for null rather than for an empty list.
        if (ArrayMapTools.isEmpty(videos)) return null;
        return videos.stream().map(ItemCard::of).collect(Collectors.toList());
    }

    public List<VideoWrapper> getVideoInfo(String uid, Collection<String> wids) {
        List<MediaVideo> videos = mediaVideoService.findVideos(wids);
        if (ArrayMapTools.isEmpty(videos)) return null;
        List<VideoWrapper> wrappers = Lists.newArrayList();
        for (MediaVideo it : videos) {
            // pid is left null here; the pid-aware overloads below overwrite it afterwards.
            wrappers.add(getVideoWrapper(uid, null, it));
        }
        return wrappers;
    }

    public List<VideoWrapper> getVideoInfo(String uid, String pid, Collection<String> wids) {
        List<VideoWrapper> videos = getVideoInfo(uid, wids);
        if (ArrayMapTools.isEmpty(videos)) return null;
        // Every wrapper in the batch receives the same pid.
        videos.forEach(it -> it.setPid(pid));
        return videos;
    }

    public List<VideoWrapper> getVideoInfoForWid2Pid(String uid, Map<String, String> wid2Pid) {
        List<VideoWrapper> videos = getVideoInfo(uid, wid2Pid.keySet());
        if (ArrayMapTools.isEmpty(videos)) return null;
        // Matching by wid makes the result order of findVideos irrelevant, e.g. {w1→p1, w2→p2}
        // gives w2's wrapper pid p2.
        videos.forEach(it -> it.setPid(wid2Pid.get(it.getWid())));
        return videos;
    }

    private VideoWrapper getVideoWrapper(String uid, String pid, MediaVideo video) {
        VideoWrapper result = VideoWrapper.of(video).setPid(pid);
        VideoTool.getVideoUrl(video, result);
        // uid is passed on only to this snapshot step; nothing else in this class uses it.
        VideoTool.getSnapshotUrl(uid, video, result);
        return result;
    }

}
