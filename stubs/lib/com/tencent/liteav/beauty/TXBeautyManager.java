// Stand-in for com.tencent.liteav.beauty.TXBeautyManager (Tencent LiteAV / TRTC beauty filter):
// keeps the chosen style and levels (levels 0..9).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    /**
     * Style and levels are only stored here; no beauty filter is applied to any video.
     */
    public void setBeautyStyle(int style) { beautyStyle = style; }
    public void setBeautyLevel(int level) { beautyLevel = clamp(level); }
    public void setWhitenessLevel(int level) { whitenessLevel = clamp(level); }
    public void setRuddyLevel(int level) { ruddyLevel = clamp(level); }

    public int getBeautyStyle() { return beautyStyle; }
    public int getBeautyLevel() { return beautyLevel; }
    public int getWhitenessLevel() { return whitenessLevel; }
    public int getRuddyLevel() { return ruddyLevel; }

    private static int clamp(int level) { return Math.max(0, Math.min(9, level)); }
}
