/*
 * Runnable with two jobs, chosen by action. Action 0 makes sure the script file named by
 * e[fileKey] exists in the app's files directory, downloading it over HTTPS when it is missing. It
 * then parses that file as JSON into Bank.Y and posts BankLoadedUiRunnable to the UI thread, with
 * c3 true while the work is in progress. Because action 0 does blocking network and file I/O, it
 * must not run on the main thread. Any other action treats fileKey as a result string and returns
 * it to the caller before finishing the activity.
 */
package otp.ui;

import android.content.Intent;

import com.payu.custombrowser.Bank;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankLoadRunnable implements Runnable {
    public final int action;
    public final Bank bank;
    public final String fileKey;

    public BankLoadRunnable(Bank bank, String fileKey, int action) {
        this.action = action;
        this.bank = bank;
        this.fileKey = fileKey;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Bank bank = this.bank;
                String key = this.fileKey;
                // c3 is set before any work but cleared only on the success path below, so a
                // failed load leaves it true.
                bank.c3 = true;
                try {
                    // Download the bank script if it is not cached yet
                    if (bank.b != null) {
                        String fileName = bank.e.getString(key);
                        // The cache check goes by file name alone, so a file already present is
                        // never downloaded again here.
                        if (!new File(bank.b.getFilesDir(), fileName).exists()) {
                            // The remote path adds ".js" but the local file keeps the bare name:
                            // the name x fetches a_5 + "x.js" and is stored as x.
                            HttpsURLConnection connection = (HttpsURLConnection) new URL(bank.a_5 + fileName + ".js").openConnection();
                            connection.setRequestMethod("GET");
                            connection.setSSLSocketFactory(new com.payu.custombrowser.util.h_2());
                            connection.setRequestProperty("Accept-Charset", "UTF-8");
                            // A non-200 response writes nothing. The finally block still tries to
                            // open the file and, if it is absent, logs the FileNotFoundException
                            // under bankFound_finally_je_.
                            if (connection.getResponseCode() == 200) {
                                bank.k2.n(connection.getInputStream(), bank.b, fileName, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "bankFound_url_connection_" + e.getMessage());
                    }
                } finally {
                    // Load the cached script into the bank config
                    try {
                        if (bank.b != null) {
                            String fileName = bank.e.getString(key);
                            // The file stream goes through c_2.f, and the result must parse as a
                            // JSON object; a parse failure lands in the JSONException branch and
                            // leaves Y unchanged.
                            bank.Y = new JSONObject(com.payu.custombrowser.util.c_2.f(bank.b.openFileInput(fileName)));
                            // The ready callback is posted only while the activity is still alive,
                            // although c3 is cleared either way.
                            if (!(bank.b == null || bank.b.isFinishing())) {
                                bank.b.runOnUiThread(new BankLoadedUiRunnable(bank));
                            }
                            bank.c3 = false;
                        }
                    } catch (JSONException | FileNotFoundException e) {
                        if (e.getMessage() != null) {
                            bank.addEventAnalytics("cb_exception", "bankFound_finally_je_" + e.getMessage());
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            bank.addEventAnalytics("cb_exception", "bankFound_finally_" + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                Bank bank = this.bank;
                String result = this.fileKey;
                String version = Bank.Version;
                // The activity result is set only while the activity exists, is not finishing and
                // the fragment is added.
                if (!(bank.b == null || bank.b.isFinishing() || !bank.isAdded())) {
                    Intent intent = new Intent();
                    intent.putExtra(bank.getString(StringIds.cb_result), result);
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller gets the result
                    // string under the cb_result key with a cancelled status.
                    bank.b.setResult(0, intent);
                    bank.b.finish();
                }
                return;
            }
        }
    }
}
