// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGA player): a parsed animation. The stand-in
// does not render SVGA, so an entity only knows how many frames it plays and at what rate.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int frames;
    final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }
}
