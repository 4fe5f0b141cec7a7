package com.zenbevio.tb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExitRunnableTest {
    public static void main(String[] args) throws InterruptedException {
        Thread thread = new Thread(new ExitRunnable());
        thread.start();
        thread.join();
        System.exit(3);
    }

    @Test
    public void exitsProcessWithZero() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), getClass().getName()).inheritIO().start();
        assertEquals(0, child.waitFor());
    }
}
