/*
 * Int codes for where an ad click leads: H5 page 0, app download 1, automatic download 2 and deep
 * link 3. The SOURCE-retained IntDef lets lint check annotated ints, and the codes are not in
 * numeric order.
 */
package com.quarivik.ad.basics.constant;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AdJumpType.TYPE_AUTO_DOWNLOAD,
        AdJumpType.TYPE_DOWNLOAD,
        AdJumpType.Type_H5,
        AdJumpType.Type_Deep_Link,

})
@Retention(RetentionPolicy.SOURCE)
public @interface AdJumpType {

    //自动下载
    int TYPE_AUTO_DOWNLOAD = 2;
    //应用下载
    int TYPE_DOWNLOAD = 1;
    //H5页面
    int Type_H5 = 0;
    //DeepLink页面
    int Type_Deep_Link = 3;
}
