package com.zenbevio.tb;

final class ExitRunnable implements Runnable {
    @Override
    public void run() {
        // Stops the whole process with status 0, whichever thread runs this.
        System.exit(0);
    }
}
