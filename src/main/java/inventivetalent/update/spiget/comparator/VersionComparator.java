package inventivetalent.update.spiget.comparator;

/**
 * Decides whether a version name from the update API is newer than the plug-in's own.
 */
public enum VersionComparator {

    /**
     * Any name that differs from the current one counts as newer.
     */
    EQUAL {
        @Override
        public boolean isNewer(String currentVersion, String checkVersion) {
            return !currentVersion.equals(checkVersion);
        }
    },

    /**
     * The dotted numbers are compared part by part, a missing part counting as 0: 1.10 is newer
     * than 1.9.
     */
    SEM_VER {
        @Override
        public boolean isNewer(String currentVersion, String checkVersion) {
            String[] current = currentVersion.split("\\.");
            String[] check = checkVersion.split("\\.");
            for (int i = 0; i < Math.max(current.length, check.length); i++) {
                int difference = part(check, i) - part(current, i);
                if (difference != 0) {
                    return difference > 0;
                }
            }
            return false;
        }
    };

    public abstract boolean isNewer(String currentVersion, String checkVersion);

    private static int part(String[] parts, int index) {
        String digits = index < parts.length ? parts[index].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
