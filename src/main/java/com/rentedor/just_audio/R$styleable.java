/*
 * Gives this package its own set of static attribute identifier arrays, assigned in a static block
 * on first class load and exposed as public static final fields, with no instance allowed.
 */
package com.rentedor.just_audio;

/**
 * These arrays match com.rentedor.audio_session.R$styleable entry for entry, and this package
 * reads from its own copy.
 */
public final class R$styleable {
    /**
     * Each field name gives its array's length, from singleAttrId with one value to twelveAttrIds
     * with twelve.
     */
    public static final int[] pairAttrIds;
    public static final int[] singleAttrId;
    public static final int[] secondPairAttrIds;
    public static final int[] fiveAttrIds;
    public static final int[] sevenAttrIds;
    public static final int[] tenAttrIds;
    public static final int[] twelveAttrIds;
    public static final int[] twoAttrIds;
    public static final int[] threeAttrIds;
    public static final int[] sevenAttrIdsAlt;
    public static final int[] fiveAttrIdsAlt;

    static {
        pairAttrIds = new int[]{2130903074, 2130903076};
        singleAttrId = new int[]{2130903085};
        secondPairAttrIds = new int[]{2130903863, 2130903897};
        fiveAttrIds = new int[]{16843173, 16843551, 16844359, 2130903082, 2130903644};
        sevenAttrIds = new int[]{2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410};
        tenAttrIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903402, 2130903411, 2130903412, 2130903413, 2130904076};
        // Values rise in ascending order in every array; here they run from 16843165 up to
        // 16844051.
        twelveAttrIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        twoAttrIds = new int[]{16843173, 16844052};
        threeAttrIds = new int[]{2130903852, 2130903885, 2130903886};
        sevenAttrIdsAlt = new int[]{2130903202, 2130903379, 2130903380, 2130903919, 2130903920, 2130903921, 2130903922};
        // Its four trailing values repeat the end of sevenAttrIdsAlt, so changing one of them in
        // only one array leaves the two arrays out of step, and the audio_session copy too.
        fiveAttrIdsAlt = new int[]{2130903838, 2130903919, 2130903920, 2130903921, 2130903922};
    }

    private R$styleable() {}
}
