/*
 * Binds availability rows. The bean's content text is used as the label and also as the name of a
 * PNG under the assets "availability" folder, which is decoded into the row image. When no bitmap
 * results, a default drawable is loaded through the owning adapter's context. The status field
 * then sets the selected state of the status icon.
 */
package adapter.vpn;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.delegate.ItemDelegate;

import app.binding.ItemAvailabilityBinding;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.beans.AvailabilityBean;

import java.io.IOException;
import java.io.InputStream;

public final class AvailabilityDelegate implements ItemDelegate {
    /**
     * Kept only to get a Context for the fallback drawable.
     */
    public final VpnListAdapter adapter;

    public AvailabilityDelegate(VpnListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, RecyclerView parent) {
        ItemAvailabilityBinding binding = ItemAvailabilityBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AvailabilityViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object t) {
        final AvailabilityViewHolder holder1 = (AvailabilityViewHolder) holder;
        final AvailabilityBean item1 = (AvailabilityBean) t;
        holder1.binding.tvName.setText(item1 != null ? item1.getContent() : null);
        XLog.d("onBind item " + item1);

        // For example, content "chat" opens "availability/chat.png". The image is opened and
        // decoded again on every bind, on the calling thread.
        @Nullable String content = item1 != null ? item1.getContent() : null;
        @Nullable Bitmap bitmap = null;
        if (content != null) {
            // 获取 AssetManager
            AssetManager assetManager = Utils.getApp().getAssets();

            // 打开 assets 中的图片文件，解码后关闭
            try (InputStream inputStream = assetManager.open("availability/" + content + ".png")) {

                // 将输入流解码为 Bitmap
                bitmap = BitmapFactory.decodeStream(inputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // decodeStream returns null for data it cannot decode, so both a missing file and a bad
        // file reach the fallback.
        if (bitmap != null) {
            holder1.binding.ivImage.setImageBitmap(bitmap);
        } else {
            //加载图片失败，换成默认值
            Context context = adapter.getContext();
            holder1.binding.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_home_lan));
        }
        //显示当前是否可用
        boolean isSelected = "Yes".equals(item1 != null ? item1.getStatus() : null);
        if (isSelected) {
            holder1.binding.ivStatue.setSelected(true);
            XLog.d("isSelected true");
        } else {
            holder1.binding.ivStatue.setSelected(false);
            XLog.d("isSelected false");
        }
    }
}
