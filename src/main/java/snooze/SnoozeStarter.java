/*
 * When the service's X1 flag is set, clears its W1 flag and starts a SnoozeTimer that sets W1 back
 * to true when it finishes. It then runs a SpeedTestTask on a new thread with a random image URL
 * and that timer.
 */
package snooze;

import android.os.CountDownTimer;

import app.verify.SpeedTestConfig;

import com.payu.custombrowser.services.SnoozeService;

import java.util.Random;

public class SnoozeStarter implements Runnable {

    public final SnoozeService service;

    public SnoozeStarter(SnoozeService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.X1) {

            service.W1 = false;

            Random random = new Random();

            // nextInt(2) returns 0 or 1, so only the first two image entries can be chosen.
            int pos = random.nextInt(2);

            String imgUrl = SpeedTestConfig.SPEED_TEST_BASE_URL + SpeedTestConfig.SPEED_TEST_IMAGES[pos];

            CountDownTimer timer = new SnoozeTimer(service, SnoozeService.j2, 1000);

            timer.start();

            new Thread(new SpeedTestTask(service, imgUrl, timer)).start();

        }
    }
}
