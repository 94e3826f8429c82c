/*
 * The two kinds of animation a view can run: translation or zoom.
 */
package com.weldanex.drugmessagener.custom_view;

enum AnimType {
    TRANSLATION,
    /**
     * 放大效果
     * */
    ZOOM
}
