// Stand-in for the navigation SDK's speech manager. There is no speech engine here, so the voice
// prompts of guidance are not spoken.
package com.baidu.navisdk.adapter;

import android.content.Context;

public class BNTTSManager {

    BNTTSManager() {
    }

    public void initTTS(Context context, String sdPath, String folderName, String appId) {
    }
}
