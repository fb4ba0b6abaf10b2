// Stand-in for the Pangle ad SDK's AdSlot: describes an ad request, built by Builder.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final String rewardName;
    private final int rewardAmount;
    final int imgWidth, imgHeight;
    final float expressWidth, expressHeight;
    final String userId;
    final String mediaExtra;
    final boolean supportDeepLink;
    final int orientation;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        rewardName = b.rewardName;
        rewardAmount = b.rewardAmount;
        imgWidth = b.imgWidth;
        imgHeight = b.imgHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        userId = b.userId;
        mediaExtra = b.mediaExtra;
        supportDeepLink = b.supportDeepLink;
        orientation = b.orientation;
    }

    /**
     * Only the code id and the reward name and amount can be read back here; the other slot fields
     * have no public getters, unlike the SDK's AdSlot, which exposes its settings through getters.
     */
    public String getCodeId() { return codeId; }
    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }

    public static class Builder {
        private String codeId;
        private String rewardName;
        private int rewardAmount;
        private int imgWidth, imgHeight;
        private float expressWidth, expressHeight;
        private String userId;
        private String mediaExtra;
        private boolean supportDeepLink;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setImageAcceptedSize(int width, int height) { imgWidth = width; imgHeight = height; return this; }
        public Builder setRewardName(String name) { this.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { this.rewardAmount = amount; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { expressWidth = width; expressHeight = height; return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setMediaExtra(String extra) { this.mediaExtra = extra; return this; }
        public Builder setSupportDeepLink(boolean support) { this.supportDeepLink = support; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
