package com.zenmelin.android.channels.Push;

import java.util.Random;

public class LTPushBaseManage {
    private static final Random random = new Random();

    /**
     * A random positive id for each push notification.
     */
    public static int RandomNotificationId() {
        return random.nextInt(Integer.MAX_VALUE - 1) + 1;
    }
}
