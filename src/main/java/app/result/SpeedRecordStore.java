/*
 * Persists speed records as one JSON array string under the "records" key in SharedPrefs. loadAll
 * reads and parses that string. add loads the full list, appends one record and writes the whole
 * list back. serialize and parse convert between the list and JSON using the keys date, download
 * and upload.
 */
package app.result;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.SharedPrefs;

import collections.ListSorter;

public final class SpeedRecordStore {
    public static final SpeedRecordStore INSTANCE = new SpeedRecordStore();

    public final List<SpeedRecord> loadAll() {
        String string = SharedPrefs.INSTANCE.getString("records", "");
        // A missing or empty stored value yields a new empty mutable list, which add can append
        // to.
        if (TextUtils.isEmpty(string)) {
            return new ArrayList();
        }
        return string == null ? new ArrayList() : INSTANCE.parse(string);
    }

    /**
     * A record missing a key gets 0 for date from optLong, or NaN for download or upload from
     * optDouble. Malformed JSON or a non-object element makes the JSON calls throw, and rethrow
     * passes that exception on unchanged.
     */
    public final List<SpeedRecord> parse(String str) {
        try {
            JSONArray jSONArray = new JSONArray(str);
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            // The loop body runs once per index from 0 to length - 1; the length guard skips it
            // for an empty array.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i;
                    i = i2 + 1;
                    JSONObject jSONObject = jSONArray.getJSONObject(i2);
                    arrayList.add(new SpeedRecord(jSONObject.optLong("date"), (float) jSONObject.optDouble("download"), (float) jSONObject.optDouble("upload")));
                    if (i >= length) {
                        break;
                    }
                }
            }
            ListSorter.sort(arrayList);
            return arrayList;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final String serialize(List<SpeedRecord> list) {
        try {
            JSONArray jSONArray = new JSONArray();
            for (SpeedRecord speedRecord : list) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("date", speedRecord.getDate());
                // Stored as boxed floats and read back in parse through optDouble, then cast to
                // float.
                jSONObject.put("download", Float.valueOf(speedRecord.getDownloadValue()));
                jSONObject.put("upload", Float.valueOf(speedRecord.getUploadValue()));
                jSONArray.put(jSONObject);
            }
            String json = jSONArray.toString();
            return json;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads and rewrites the whole stored array. The record is appended last, and its place after
     * the next load follows the sort in parse.
     */
    public final void add(SpeedRecord speedRecord) {
        List<SpeedRecord> loadAll = loadAll();
        loadAll.add(speedRecord);
        SharedPrefs.INSTANCE.putString("records", INSTANCE.serialize(loadAll));
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
