/*
 * Describes one feature module by numeric id, display name, optional content text, an enabled flag
 * and whether it needs a permission. The seven-argument constructor applies defaults chosen by
 * mask bits and delegates to the five-argument one. equals, hashCode and toString cover all five
 * fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleFunc {
    public final int moduleId;
    public final String moduleName;
    /**
     * content and enabled can change after construction and take part in equals and hashCode, so
     * changing them alters equality.
     */
    public String content;
    public boolean enabled;
    public final boolean needPermission;

    public ModuleFunc(
            int id,
            String name,
            String content,
            boolean isEnable,
            boolean needPermission
    ) {
        this.moduleId = id;
        this.moduleName = name;
        this.content = content;
        this.enabled = isEnable;
        this.needPermission = needPermission;
    }

    public final boolean getNeedPermission() {
        return needPermission;
    }

    public final String getModuleName() {
        return moduleName;
    }

    public final int getModuleId() {
        return moduleId;
    }

    // Bits in mask select default values: 4 for content, 8 for isEnable, 16 for needPermission.
    public ModuleFunc(
            int moduleId,
            String moduleName,
            String content,
            boolean isEnable,
            boolean needPermission,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Worked example: mask 28 is 4 + 8 + 16, so all three tests pass and the result has
        // content "", enabled false and needPermission false, whatever was passed.
        this(
                moduleId,
                moduleName,
                (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? false : isEnable,
                (mask & 0x10) != 0 ? false : needPermission
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleFunc)) {
            return false;
        }
        ModuleFunc func = (ModuleFunc) other;
        if (moduleId != func.moduleId) {
            return false;
        }
        if (!Intrinsics.areEqual(moduleName, func.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, func.content)) {
            return false;
        }
        if (enabled != func.enabled) {
            return false;
        }
        return needPermission == func.needPermission;
    }

    @Override
    public int hashCode() {
        int hashCode = moduleId;
        hashCode = hashCode * 31 + moduleName.hashCode();
        // moduleName and content must be non-null here, although equals accepts null for both; the
        // mask constructor with bit 4 set guarantees a non-null content.
        hashCode = hashCode * 31 + content.hashCode();
        hashCode = hashCode * 31 + (enabled ? 1 : 0);
        return hashCode * 31 + (needPermission ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ModuleFunc(id=" + moduleId + ", name=" + moduleName + ", content=" + content + ", isEnable=" + enabled + ", needPermission=" + needPermission + ")";
    }
}
