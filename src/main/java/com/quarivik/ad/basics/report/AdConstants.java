/*
 * Holds the int resource-type codes that buildAdInfo writes (none, image, video) and an enum of
 * material kinds.
 */
package com.quarivik.ad.basics.report;

public class AdConstants {

    public class ResourceTypes {
        public static final int NONE = 0;
        public static final int IMAGE = 1;
        public static final int VIDEO = 2;
    }

    /**
     * 资源类型映射关系
     */
    public enum  MaterialKind {
        none,
        video,
        image_text
    }
}
