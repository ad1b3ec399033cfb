/*
 * Reads an encrypted raw resource into one string and decrypts it with the saved key from
 * ConfigRepository.
 */
package app.log;

import app.config.ConfigRepository;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.MyApplication;
import com.free.ai.camelvpn.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public abstract class LocalConfigLoader {

    /**
     * Always 0.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Objects.toString(Utils.getApp().getFilesDir());
        Objects.toString(Utils.getApp().getExternalFilesDir(null));
    }

    public static String loadLocalConfig() {
        StringBuilder sb = new StringBuilder();
        InputStream is = Utils.getApp().getResources().openRawResource(R.raw.loacal_config);
        Intrinsics.checkNotNullExpressionValue(is, "MyApplication.getApplica…urce(R.raw.loacal_config)");

        try {

            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line = "";

            // The lines are joined without separators, so the line breaks in the resource are
            // dropped before decryption.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            br.close();
            is.close();

        } catch (FileNotFoundException e) {
            XLog.d("error " + e);
            e.printStackTrace();
        } catch (IOException e) {
            XLog.d("error " + e);
            e.printStackTrace();
        }

        String encrypted_config = sb.toString();
        Intrinsics.checkNotNullExpressionValue(encrypted_config, "sb.toString()");

        // Arrays.copyOfRange pads with zero bytes when the key has fewer than 32 bytes, and drops
        // any bytes past 32.
        byte[] bytes = ConfigRepository.getSavedKey().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // only the first 32 bytes of the saved key are used
        String it = ConfigRepository.decryptConfig(encrypted_config, java.util.Arrays.copyOfRange(bytes, 0, 32));

        // A null result from decryptConfig throws NullPointerException here instead of being
        // returned.
        Intrinsics.checkNotNull(it);
        return it;
    }

}
