/*
 * Hook that HeightAnimator calls once a height animation stops running.
 */
package com.weldanex.drugmessagener.custom_view;

interface AnimationCallback {
    /**
     * 允许捕获动画完成事件
     */
    public void onAnimationFinished();
}
