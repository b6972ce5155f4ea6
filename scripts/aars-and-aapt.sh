#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (after dependency:copy-dependencies put the
# AAR files in $T/aar-files/{main,test}).
#  1. unzips each AAR to $T/aars/<group.artifact-version>/ (once per AAR file name = version)
#  2. unzips classes.jar + libs/*.jar of main AARs into target/classes, of test-only AARs into
#     target/test-classes  (so javac, kotlinc and surefire all see them)
#  3. aapt: app res + every AAR's res -> R.java (app package + every AAR package) + resources.ap_
set -euo pipefail
T=${1:?target dir}
ANDROID_ALL_JAR=${2:?android-all jar}
R_MODE=${R_MODE:-rtxt}   # rtxt: library R.java from each AAR's R.txt | extra-packages: aapt --extra-packages
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.melnetec.poetrymagnets

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# The AAR set changed (version bump...)? Then classes of the old AARs would linger in target/classes:
# start those directories afresh (javac/kotlinc then recompile everything once).
AAR_SET=$( (cd "$T/aar-files" && ls main test) | sort | md5sum | cut -d' ' -f1)
if [ -f "$T/aars/.set" ] && [ "$(cat "$T/aars/.set")" != "$AAR_SET" ]; then
  echo "AAR set changed: wiping target/classes, target/test-classes, target/aars"
  rm -rf "$T/classes" "$T/test-classes" "$T/aars" "$T/desugar/.stamp" "$T/resources.ap_"
fi
mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
echo "$AAR_SET" > "$T/aars/.set"

explode() { # $1 = .aar, $2 = classes destination (an AAR file name holds its version: unpacked once)
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar); dir="$T/aars/$name"
  if [ ! -f "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      # rc 11 = "an -x pattern matched nothing": fine
      unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
    touch "$dir/.stamp"
  fi
}

MAIN_AARS=()
for aar in "$T"/aar-files/main/*.aar; do MAIN_AARS+=("$aar"); explode "$aar" "$T/classes"; done
for aar in "$T"/aar-files/test/*.aar; do
  [ -f "$T/aar-files/main/$(basename "$aar")" ] && continue
  explode "$aar" "$T/test-classes"
done

# desugar_jdk_libs relocated to the j$.* names that decompiled code imports
for dj in "$T"/desugar/desugar_jdk_libs-*.jar; do
  [ -f "$dj" ] || continue
  if [ ! -f "$T/desugar/.stamp" ] || [ "$dj" -nt "$T/desugar/.stamp" ]; then
    python3 "$BASE/scripts/relocate-desugar.py" "$dj" "$T"/desugar/desugar_jdk_libs_configuration-*.jar "$T/classes" && touch "$T/desugar/.stamp"
  fi
done

# ---- up to date? (same AAR set and R mode, nothing of res, manifest, assets or scripts newer than the last link)
INPUTS="$AAR_SET $R_MODE"
if [ -f "$T/resources.ap_" ] && [ "$(cat "$T/aapt/.inputs" 2>/dev/null)" = "$INPUTS" ] && [ -z "$(find "$BASE/src/main/res" \
     "$BASE/src/main/AndroidManifest.xml" $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets" ) "$BASE/scripts" \
     -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi

# ---- app res: aapt (v1) knows no res/navigation/ directory type. Copy the app res, move each
# navigation graph to res/xml/ and declare an alias of type "navigation", so R.navigation.<name>
# exists (and can be pinned in public.xml) and resolves to the XML file at run time.
APPRES="$T/app-res"
rm -rf "$APPRES"; mkdir -p "$APPRES"
python3 "$BASE/scripts/aapt1-compat.py" "$BASE/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml" "$APPRES/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$APPRES"/navigation/*.xml; do
      n=$(basename "$f" .xml)
      [ -e "$APPRES/xml/$n.xml" ] && { echo "res/xml/$n.xml clashes with navigation/$n.xml" >&2; exit 1; }
      mv "$f" "$APPRES/xml/$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'; } > "$APPRES/values/zz_navigation_aliases.xml"
  rmdir "$APPRES/navigation"
fi

# ---- aapt ----
RES_ARGS=(-S "$APPRES")
PKGS=()
RTXT_ARGS=()
for aar in "${MAIN_AARS[@]}"; do
  dir="$T/aars/$(basename "$aar" .aar)"
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.res1.stamp" ] || [ "$dir/.stamp" -nt "$dir/.res1.stamp" ] || [ "$BASE/scripts/aapt1-compat.py" -nt "$dir/.res1.stamp" ]; then
      python3 "$BASE/scripts/aapt1-compat.py" "$dir/res" "$dir/res-aapt1"; touch "$dir/.res1.stamp"
    fi
    RES_ARGS+=(-S "$dir/res-aapt1")
  fi
  # an R class is only needed for packages whose code reads its own R: those with an R.txt that lists symbols
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
    PKGS+=("$pkg"); RTXT_ARGS+=("$pkg=$dir/R.txt")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# framework-res.apk is API 29; newer library resources use API 30+ framework symbols (android:lStar,
# @android:color/system_*): a second include declares them with their API 35 ids
EXT="$T/framework-ext/framework-ext.apk"
if [ ! -f "$EXT" ] || [ "$ANDROID_ALL_JAR" -nt "$EXT" ] || [ "$BASE/scripts/make-framework-ext.py" -nt "$EXT" ]; then
  python3 "$BASE/scripts/make-framework-ext.py" "$ANDROID_ALL_JAR" "$FRAMEWORK" "$EXT"
fi

# merged assets: app assets + every AAR's assets (app wins)
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for aar in "${MAIN_AARS[@]}"; do
  d="$T/aars/$(basename "$aar" .aar)/assets"; [ -d "$d" ] && cp -r "$d/." "$T/merged-assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"

GEN="$T/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/aapt"
# the app's own library modules (ads, rate-app) and the uCrop replacement read their R from the app's resources
MODULES=com.melnetec.library.ads:com.melnetec.library.rateapp:com.yalantis.ucrop
EXTRA_ARGS=(--extra-packages "$MODULES")
[ "$R_MODE" = extra-packages ] && EXTRA_ARGS=(--extra-packages "$MODULES:$EXTRA")
echo "aapt: ${#RES_ARGS[@]} -S args / 2, R for $APP_PKG + ${#PKGS[@]} library packages ($R_MODE)"
# grep: drop the thousands of harmless "ResourceType W ... beyond type entryCount" lines that the
# two "android" includes cause
set -o pipefail
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$EXT" \
  "${RES_ARGS[@]}" \
  -A "$T/merged-assets" \
  -J "$GEN" \
  "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_" 2>&1 | { grep -v -e 'ResourceType W' -e 'Package not found for resource #0101' -e '^$' || true; }
if [ "$R_MODE" = rtxt ]; then
  python3 "$BASE/scripts/gen-lib-r.py" "$T/aapt/R.txt" "$GEN" "${RTXT_ARGS[@]}"
fi
echo "$INPUTS" > "$T/aapt/.inputs"
