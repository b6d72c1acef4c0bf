/*
 * Pairs one category key with either a preview list of media files or a list of duplicate groups;
 * the view model fills one list and leaves the other null. Equality and hash cover all three
 * fields, so wrappers with equal contents match each other in list removal.
 */
package app.media;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.DuplicateGroup;
import model.MediaFile;

public final class FileWrapper {
    public final String type;
    public ArrayList<MediaFile> mediumList;
    public ArrayList<DuplicateGroup> duplicateList;

    public FileWrapper(
            String type,
            ArrayList<MediaFile> mediumList,
            ArrayList<DuplicateGroup> duplicateList
    ) {
        this.type = type;
        this.mediumList = mediumList;
        this.duplicateList = duplicateList;
    }

    /**
     * Both setters replace the list reference, which changes equals and hashCode, so a wrapper
     * should not be mutated while it serves as a hash key.
     */
    public final void setMediumList(ArrayList<MediaFile> list) {
        this.mediumList = list;
    }

    public final void setDuplicateList(ArrayList<DuplicateGroup> list) {
        this.duplicateList = list;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileWrapper)) {
            return false;
        }
        FileWrapper wrapper = (FileWrapper) other;
        // Intrinsics.areEqual is a null-safe equals, so two null lists compare equal.
        if (!Intrinsics.areEqual(type, wrapper.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediumList, wrapper.mediumList)) {
            return false;
        }
        if (!Intrinsics.areEqual(duplicateList, wrapper.duplicateList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type must be non-null here, unlike the two lists, which hash as 0 when null.
        int hashCode = type.hashCode();
        int dup = mediumList == null ? 0 : mediumList.hashCode();
        return (((hashCode * 31) + dup) * 31) + (duplicateList == null ? 0 : duplicateList.hashCode());
    }

    @Override
  public String toString() {
    return "FileWrapper(type=" + type + ", mediumList=" + mediumList + ", duplicateList=" + duplicateList + ")";
  }
}
