/*
 * Keeps a list of file categories (video, image, audio, document, big file and duplicate groups),
 * each showing at most four items. initTasks starts one MediaTask per category; its data source
 * asks the shared file provider to load and returns the provider's LiveData. Every task receives
 * the same refreshCallback and threadLimit counter. refresh reads whatever each provider list
 * currently holds, builds a wrapper for each non-empty category, cancels and forgets that
 * category's task, and posts the list. refreshMediaType later re-reads one category into its
 * existing wrapper and re-posts, and clearTasks cancels everything.
 */
package app.media;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import provider.FileDataProvider;

import model.DuplicateGroup;
import model.MediaFile;

import kotlin.collections.CollectionsKt;

public final class MediaViewModel extends ViewModel {

    /**
     * Posted list of category wrappers in the fixed order video, image, audio, doc, big file,
     * duplicate; only categories that were non-empty at refresh time appear.
     */
    public final MutableLiveData<ArrayList<FileWrapper>> groupsLiveData = new MutableLiveData<>();

    /**
     * Maps a type key to the same wrapper instance that sits in the posted list, so updating it
     * through this map changes what observers see on the next post.
     */
    public final ArrayMap<String, FileWrapper> groupsByType = new ArrayMap<>();
    /**
     * Capacity 6 matches the six categories; an entry is removed once refresh finds data for that
     * type, and clearTasks empties the map.
     */
    public final ArrayMap<String, MediaTask<?>> tasksByType = new ArrayMap<>(6);
    /**
     * One counter instance, starting at 6, is handed to all six tasks.
     */
    public AtomicInteger threadLimit = new AtomicInteger(6);

    public final DuplicateFileItem refreshCallback = new DuplicateFileItem() {
        @Override
        public void refresh() {
            // A fresh list is built so the previously posted list is not modified while observers
            // may still hold it.
            ArrayList<FileWrapper> tmp = new ArrayList<>();
            List<MediaFile> videos = FileDataProvider.Companion.getInstance().getVideoFiles().getValue();
            if (videos != null && !videos.isEmpty()) {
                // Copies at most the first four items: 10 videos give items 0 to 3, and 2 videos
                // give both; the copy detaches the preview from the provider's list, which subList
                // only views.
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_video",
                        new ArrayList<>(videos.subList(0, Math.min(4, videos.size()))),
                        null
                );
                tmp.add(fileWrapper);
                groupsByType.put("media_type_video", fileWrapper);
                // Once this category has data, its task is cancelled and dropped from the map, so
                // a later refresh finds no task and skips the cancel.
                MediaTask task = tasksByType.get("media_type_video");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_video");
            }
            // The image, audio, document and big-file blocks repeat the video steps with their own
            // key; those keys must match the ones used in initTasks and refreshMediaType.
            List<MediaFile> images = FileDataProvider.Companion.getInstance().getImageFiles().getValue();
            if (images != null && !images.isEmpty()) {
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_image",
                        new ArrayList<>(images.subList(0, Math.min(4, images.size()))),
                        null
                );
                groupsByType.put("media_type_image", fileWrapper);
                MediaTask task = tasksByType.get("media_type_image");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_image");
                Unit unit = Unit.INSTANCE;
                tmp.add(fileWrapper);
            }
            List<MediaFile> audios = FileDataProvider.Companion.getInstance().getAudioFiles().getValue();
            if (audios != null && !audios.isEmpty()) {
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_audio",
                        new ArrayList<>(audios.subList(0, Math.min(4, audios.size()))),
                        null
                );
                groupsByType.put("media_type_audio", fileWrapper);
                MediaTask task = tasksByType.get("media_type_audio");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_audio");
                Unit unit = Unit.INSTANCE;
                tmp.add(fileWrapper);
            }

            List<MediaFile> docs = FileDataProvider.Companion.getInstance().getDocFiles().getValue();
            if (docs != null && !docs.isEmpty()) {
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_doc",
                        new ArrayList<>(
                                docs.subList(0, Math.min(4, docs.size()))
                        ),
                        null
                );
                groupsByType.put("media_type_doc", fileWrapper);
                MediaTask task = tasksByType.get("media_type_doc");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_doc");
                Unit unit = Unit.INSTANCE;
                tmp.add(fileWrapper);
            }
            List<MediaFile> bigFiles = FileDataProvider.Companion.getInstance().getBigFiles().getValue();
            if (bigFiles != null && !bigFiles.isEmpty()) {
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_bigfile",
                        new ArrayList<>(
                                bigFiles.subList(0, Math.min(4, bigFiles.size()))
                        ),
                        null
                );
                groupsByType.put("media_type_bigfile", fileWrapper);
                MediaTask task = tasksByType.get("media_type_bigfile");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_bigfile");
                Unit unit = Unit.INSTANCE;
                tmp.add(fileWrapper);
            }
            // Duplicates go into duplicateList with mediumList null, the reverse of the other five
            // categories.
            List<DuplicateGroup> duplicateFiles = FileDataProvider.Companion.getInstance().getDuplicateFiles().getValue();
            if (duplicateFiles != null && !duplicateFiles.isEmpty()) {
                FileWrapper fileWrapper = new FileWrapper(
                        "media_type_duplicate_file",
                        null,
                        new ArrayList<>(
                                duplicateFiles.subList(0, Math.min(4, duplicateFiles.size()))
                        )
                );
                groupsByType.put("media_type_duplicate_file", fileWrapper);
                MediaTask task = tasksByType.get("media_type_duplicate_file");
                if (task != null) {
                    task.cancel();
                }
                tasksByType.remove("media_type_duplicate_file");
                Unit unit = Unit.INSTANCE;
                tmp.add(fileWrapper);
            }
            // postValue hands the list to the main thread; a getValue call before dispatch still
            // returns the previous list.
            groupsLiveData.postValue(tmp);
        }

    };

    /**
     * 更新媒体群组
     */
    public final void updateGroup(LiveData<List<MediaFile>> groupsData, String mediaType) {
        // getValue reads the latest value without observing; null means the provider has not
        // published yet, and nothing changes.
        List<MediaFile> mediaItems = groupsData.getValue();
        if (mediaItems != null) {
            if (!mediaItems.isEmpty()) {
                ArrayList<MediaFile> preview = new ArrayList<>(
                        mediaItems.subList(0, Math.min(4, mediaItems.size()))
                );
                // Mutates the existing wrapper in place without posting, so callers such as
                // refreshMediaType post afterwards to notify observers. If the type has no wrapper
                // because it was empty at refresh, the preview is discarded.
                FileWrapper dataModel = groupsByType.get(mediaType);
                if (dataModel != null) {
                    dataModel.setMediumList(preview);
                }
            } else {
                // An empty category is removed from a copy of the posted list, while its wrapper
                // stays in groupsByType.
                ArrayList<FileWrapper> wrappers = groupsLiveData.getValue();
                if (wrappers != null) {
                    ArrayList<FileWrapper> tmp = new ArrayList<>(wrappers);
                    FileWrapper remove = groupsByType.get(mediaType);
                    if (remove != null) {
                        // ArrayList.remove uses FileWrapper.equals, so the first element equal in
                        // type and lists is the one removed.
                        tmp.remove(remove);
                        groupsLiveData.postValue(tmp);
                    }
                }
            }
        }
    }


    /**
     * Returns six fixed entries. Mask 12 sets bits 4 and 8, so each such entry gets empty content
     * and enabled false but keeps the needPermission passed. Mask 28 also forces needPermission to
     * false.
     */
    public final List<ModuleFunc> buildModuleFuncs() {
        return CollectionsKt.listOf(new ModuleFunc[]{
                new ModuleFunc(
                        2,
                        "微信专清",
                        null,
                        false,
                        true,
                        12,
                        null
                ),
                new ModuleFunc(
                        17,
                        "抖音专清",
                        null,
                        false,
                        true,
                        12,
                        null
                ),
                new ModuleFunc(
                        18,
                        "快手专清",
                        null,
                        false,
                        true,
                        12,
                        null
                ),
                new ModuleFunc(
                        7,
                        "超强省电",
                        null,
                        false,
                        false,
                        28,
                        null
                ),
                new ModuleFunc(
                        4115,
                        "清灰排水",
                        null,
                        false,
                        false,
                        12,
                        null
                ),
                new ModuleFunc(
                        4114,
                        "电池检测",
                        null,
                        false,
                        true,
                        12,
                        null
                )
        });
    }

    public final void initTasks() {
        // Each task gets the shared counter, the shared refresh callback and a DataSource whose
        // getData first asks the provider to load, then returns the provider's LiveData for that
        // category.
        MediaTask videoTask = new MediaTask<>(
                threadLimit,
                refreshCallback,
                new DataSource<List<MediaFile>>() {

                    @Override
                    public LiveData<List<MediaFile>> getData() {
                        // Loading starts inside getData, so it runs on each getData call rather
                        // than when this source object is created.
                        FileDataProvider.Companion.getInstance().loadVideos();
                        return FileDataProvider.Companion.getInstance().getVideoFiles();
                    }
                }
        );
        // The task is registered before start so refresh and clearTasks can find it by type;
        // calling initTasks again without clearTasks replaces the map entry without cancelling the
        // earlier task.
        tasksByType.put("media_type_video", videoTask);
        videoTask.start();

        MediaTask imageTask = new MediaTask(
                threadLimit,
                refreshCallback,
                new DataSource<List<MediaFile>>() {
                    @Override
                    public LiveData<List<MediaFile>> getData() {
                        FileDataProvider.Companion.getInstance().loadImages();
                        return FileDataProvider.Companion.getInstance().getImageFiles();
                    }
                }
        );
        tasksByType.put("media_type_image", imageTask);
        imageTask.start();

        MediaTask audioTask = new MediaTask(
                threadLimit,
                refreshCallback,
                new DataSource<List<MediaFile>>() {
                    @Override
                    public LiveData<List<MediaFile>> getData() {
                        FileDataProvider.Companion.getInstance().loadAudio();
                        return FileDataProvider.Companion.getInstance().getAudioFiles();
                    }
                }
        );
        tasksByType.put("media_type_audio", audioTask);
        audioTask.start();

        MediaTask docTask = new MediaTask(
                threadLimit,
                refreshCallback,
                new DataSource<List<MediaFile>>() {
                    @Override
                    public LiveData<List<MediaFile>> getData() {
                        FileDataProvider.Companion.getInstance().loadDocs();
                        return FileDataProvider.Companion.getInstance().getDocFiles();
                    }
                }
        );
        tasksByType.put("media_type_doc", docTask);
        docTask.start();

        MediaTask bigFileTask = new MediaTask(
                threadLimit,
                refreshCallback,
                new DataSource<List<MediaFile>>() {
                    @Override
                    public LiveData<List<MediaFile>> getData() {
                        FileDataProvider.Companion.getInstance().loadBigFiles();
                        return FileDataProvider.Companion.getInstance().getBigFiles();
                    }
                }
        );
        tasksByType.put("media_type_bigfile", bigFileTask);
        bigFileTask.start();

        // This source yields DuplicateGroup lists rather than MediaFile lists, which is why the
        // task map holds MediaTask<?> values.
        MediaTask duplicateFileTask = new MediaTask(
                threadLimit,
                refreshCallback,
                new DataSource<List<DuplicateGroup>>() {
                    @Override
                    public LiveData<List<DuplicateGroup>> getData() {
                        FileDataProvider.Companion.getInstance().loadDuplicateFiles();
                        return FileDataProvider.Companion.getInstance().getDuplicateFiles();
                    }
                }
        );
        tasksByType.put("media_type_duplicate_file", duplicateFileTask);
        duplicateFileTask.start();
    }

    public final void clearTasks() {
        // Cancels every registered task, then empties both maps; groupsLiveData keeps its last
        // posted list.
        Iterator<MediaTask<?>> taskIterator = tasksByType.values().iterator();
        while (taskIterator.hasNext()) {
            MediaTask<?> fileTask = taskIterator.next();
            fileTask.cancel();
        }
        tasksByType.clear();
        groupsByType.clear();
    }

    /**
     * Exposes the mutable holder as read-only LiveData for observers.
     */
    public final LiveData<ArrayList<FileWrapper>> getGroupsLiveData() {
        return groupsLiveData;
    }

    public final void updateDuplicateGroup(LiveData<List<DuplicateGroup>> groupsData, String mediaType) {
        List<DuplicateGroup> duplicateFiles = groupsData.getValue();
        // Unlike updateGroup, an empty duplicate list leaves the posted list untouched; only a
        // non-empty one replaces the wrapper's duplicateList with its first four groups.
        if (duplicateFiles != null && !duplicateFiles.isEmpty()) {
            ArrayList<DuplicateGroup> fileList = new ArrayList<>(
                    duplicateFiles.subList(0, Math.min(4, duplicateFiles.size()))
            );
            FileWrapper wrapper = groupsByType.get(mediaType);
            if (wrapper != null) {
                wrapper.setDuplicateList(fileList);
            }
        }
    }

    public final void refreshMediaType(String mediaType) {
        // A switch on a String throws NullPointerException for a null mediaType; an unknown key
        // goes straight to the re-post.
        switch (mediaType) {
            case "media_type_duplicate_file":
                this.updateDuplicateGroup(
                        FileDataProvider.Companion.getInstance().getDuplicateFiles(),
                        mediaType
                );
                break;
            case "media_type_bigfile":
                this.updateGroup(
                        FileDataProvider.Companion.getInstance().getBigFiles(),
                        mediaType
                );
                break;
            case "media_type_doc":
                this.updateGroup(
                        FileDataProvider.Companion.getInstance().getDocFiles(),
                        mediaType
                );
                break;
            case "media_type_video":
                this.updateGroup(
                        FileDataProvider.Companion.getInstance().getVideoFiles(),
                        mediaType
                );
                break;
            case "media_type_audio":
                this.updateGroup(
                        FileDataProvider.Companion.getInstance().getAudioFiles(),
                        mediaType
                );
                break;
            case "media_type_image":
                this.updateGroup(
                        FileDataProvider.Companion.getInstance().getImageFiles(),
                        mediaType
                );
                break;
            default:
                break;
        }
        // Re-posts the same list instance; LiveData still notifies observers, which is how
        // in-place wrapper changes become visible.
        ArrayList<FileWrapper> wrappers = groupsLiveData.getValue();
        if (wrappers != null) {
            groupsLiveData.postValue(wrappers);
        }
    }
}
