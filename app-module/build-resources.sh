#!/bin/bash
# Links the app's resources with Debian's aapt2, as the Android build would:
#  - a small "android" package holds the public framework resources (API 31+) that Debian's
#    framework-res.apk (API 29) lacks, with their real ids, so library resources link;
#  - every AAR's res/ and the app's src/main/res are compiled and linked into resources.ap_;
#  - the ids of the first commit's R.java are kept (--stable-ids), and the build fails if one moves;
#  - each library gets its R class with the linked values; Robolectric gets test_config.properties.
set -euo pipefail
ROOT=$(cd "$1" && pwd); UNPACKED="$2"; OUT=$(mkdir -p "$3" && cd "$3" && pwd)
HERE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
TOOL="java $HERE/ResTool.java"
mkdir -p "$OUT/flat" "$OUT/r-java" "$OUT/config/com/android/tools"

# 1. the framework stub
if [ ! -f "$OUT/android-stub.apk" ] || [ "$HERE/android-stub" -nt "$OUT/android-stub.apk" ] || [ -n "$(find "$HERE/android-stub" -newer "$OUT/android-stub.apk")" ]; then
  rm -rf "$OUT/stub"; mkdir -p "$OUT/stub"
  aapt2 compile --dir "$HERE/android-stub" -o "$OUT/stub/res.zip"
  aapt2 link -o "$OUT/android-stub.apk" -I "$FW" --manifest "$HERE/android-stub-manifest.xml" "$OUT/stub/res.zip"
fi

# 2. libraries (material last: it overlays the others)
LIBS=()
for dir in "$UNPACKED"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  flat="$OUT/flat/$name.zip"
  if [ ! -f "$flat" ]; then
    res="$dir/res"
    if grep -rqs '<macro' "$res/values"; then
      res="$OUT/macro-free/$name"; rm -rf "$res"; mkdir -p "$OUT/macro-free"; cp -r "$dir/res" "$res"
      $TOOL expand-macros "$res"
    fi
    aapt2 compile --dir "$res" -o "$flat"
  fi
  LIBS+=("$flat")
done
ORDERED=$(printf "%s\n" "${LIBS[@]}" | grep -v "/material-" ; printf "%s\n" "${LIBS[@]}" | grep "/material-" || true)

# 3. the app
rm -f "$OUT/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$OUT/app.zip"
$TOOL stable-ids "$ROOT/src/main/java/com/android/phonecleaner/R.java" "$ROOT/src/main/res" > "$OUT/stable-ids.txt"
LINK=(aapt2 link -o "$OUT/resources.ap_" -I "$FW" -I "$OUT/android-stub.apk" --manifest "$ROOT/src/main/AndroidManifest.xml"
  --auto-add-overlay --no-version-vectors --output-text-symbols "$OUT/R.txt" --emit-ids "$OUT/ids.txt" --stable-ids "$OUT/stable-ids.txt")
[ -d "$ROOT/src/main/assets" ] && LINK+=(-A "$ROOT/src/main/assets")
for f in $ORDERED; do LINK+=(-R "$f"); done
LINK+=(-R "$OUT/app.zip")
"${LINK[@]}"

# 4. ids kept, library R classes, Robolectric's config
$TOOL check-ids "$ROOT/src/main/java/com/android/phonecleaner/R.java" "$OUT/R.txt"
rm -rf "$OUT/r-java"; mkdir -p "$OUT/r-java"
$TOOL library-r "$UNPACKED" "$OUT/R.txt" "$OUT/r-java"
cat > "$OUT/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.android.phonecleaner
PROPS
