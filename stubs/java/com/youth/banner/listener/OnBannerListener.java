// Stand-in for the Banner 1.x library (com.youth.banner): click on banner image `position` (0-based).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
