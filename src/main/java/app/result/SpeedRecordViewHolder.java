/*
 * Holds the three text views of one speed record row and fills them in bind. The timestamp shows
 * as a date line over a time line, and the download and upload values go through
 * PermissionHelper.INSTANCE.formatValue. The two formatters are built once per holder with the
 * default locale and reused on every bind.
 */
package app.result;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import helper.PermissionHelper;

public final class SpeedRecordViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDateFormat dateFormat;
    public final TextView downloadView;
    public final TextView timeView;
    public final SimpleDateFormat timeFormat;
    public final TextView uploadView;

    public SpeedRecordViewHolder(View view) {
        super(view);
        View timeTxt = view.findViewById(R.id.time_txt);
        this.timeView = (TextView) timeTxt;
        View downloadTxt = view.findViewById(R.id.download_txt);
        this.downloadView = (TextView) downloadTxt;
        View uploadTxt = view.findViewById(R.id.upload_txt);
        this.uploadView = (TextView) uploadTxt;
        // The locale is read when the holder is built, so a later locale change only affects
        // holders created afterwards.
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    public final void bind(SpeedRecord speedRecord) {
        TextView textView = this.timeView;
        // Both formatters read the same timestamp as epoch milliseconds in the default time zone.
        // They give two lines, yyyy/MM/dd on the first and 24-hour HH:mm:ss on the second.
        String format = String.format("%s\n%s", Arrays.copyOf(new Object[]{this.dateFormat.format(Long.valueOf(speedRecord.getDate())), this.timeFormat.format(Long.valueOf(speedRecord.getDate()))}, 2));
        textView.setText(format);
        PermissionHelper.Settings settings = PermissionHelper.INSTANCE;
        // Download and upload both pass through formatValue with the same second argument 1, so
        // they are formatted alike.
        this.downloadView.setText(settings.formatValue(speedRecord.getDownloadValue(), 1));
        this.uploadView.setText(settings.formatValue(speedRecord.getUploadValue(), 1));
    }
}
