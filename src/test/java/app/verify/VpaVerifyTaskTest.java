package app.verify;

import static org.junit.Assert.assertEquals;

import com.payu.custombrowser.cbinterface.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The VPA verification task: what its request answers goes to the listener that asked, with the
 * name of the call.
 */
@RunWith(RobolectricTestRunner.class)
public class VpaVerifyTaskTest {

    @Test
    public void theAnswerReachesTheListener() {
        List<String> heard = new ArrayList<>();
        b listener = (response, call) -> {
            heard.add(response);
            heard.add(call);
        };
        VpaVerifyTask task = new VpaVerifyTask(listener, "verifyVpa");
        task.onPostExecute("{\"isVPAValid\":1,\"vpa\":\"fleet@upi\"}");
        assertEquals(List.of("{\"isVPAValid\":1,\"vpa\":\"fleet@upi\"}", "verifyVpa"), heard);
    }
}
