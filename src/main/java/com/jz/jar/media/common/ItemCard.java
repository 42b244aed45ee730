/*
 * Card holding one video wrapper, set only through the static factory and read back through the
 * getter.
 */
package com.jz.jar.media.common;

import com.jz.jar.media.wrapper.VideoWrapper;

public class ItemCard {

    private VideoWrapper video;

    public static ItemCard of(VideoWrapper video) {
        ItemCard card = new ItemCard();
        card.video = video;
        return card;
    }

    public VideoWrapper getVideo() {
        return video;
    }

}
