/*
 * The start under the host (Robolectric): it starts the stand-in ad server and collector on
 * 127.0.0.1, points the app's server settings at them, starts AppActivity, and has the engine
 * stand-in play the script file named by -Dscript. Run through the README's start command.
 */
package stub;

import com.xiaomi.ad.mob.task.MetaDataTask;
import com.xiaomi.gamecenter.ad.datasdk.datasdk.DataSender;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void run() throws Exception {
        AdServer adServer = new AdServer(new File("stubs/ads.json"), System.out);
        Collector collector = new Collector(System.out);
        System.setProperty(MetaDataTask.AD_SERVER_URL_KEY, adServer.url() + "/native/ads");
        System.setProperty(DataSender.URL_KEY, collector.url("/appmix.do"));
        System.setProperty(DataSender.SECONDARY_URL_KEY, collector.url("/sandbox/appmix.do"));
        try {
            Robolectric.setupActivity(AppActivity.class);
            System.out.println("[host] AppActivity started; ad server " + adServer.url() + ", collector " + collector.url("/"));
            new ScriptPlayer(System.out).play(Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8));
            // the data SDK posts from its own thread: give the last events a moment to arrive
            Thread.sleep(1000);
        } finally {
            adServer.stop();
            collector.stop();
        }
    }
}
