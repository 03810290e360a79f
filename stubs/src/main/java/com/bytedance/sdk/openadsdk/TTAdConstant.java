// Stand-in for the Pangolin SDK constants (not the real SDK): the show scenes the app passes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
