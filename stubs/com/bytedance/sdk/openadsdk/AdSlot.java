/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served here and
 * is not rebuilt: the types and members the app's Csj uses. Init reports success; every ad request
 * answers "no ad" through its listener's onError.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
