#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.
#   $1 = project dir, $2 = build dir (target)
# In : $2/aars-main.txt, $2/aars-test.txt  (':'-separated .aar paths, class-path order,
#      written by dependency:build-classpath)
# Out: AAR classes unpacked into $2/classes (main AARs) and $2/test-classes (test-only AARs)
#      $2/android/AndroidManifest.xml   merged manifest
#      $2/android/resources.ap_         resource APK (resources.arsc + compiled manifest + res/)
#      $2/android/R.txt                 the app's symbol table
#      $2/generated-sources/r           R.java of the app (all symbols) and of each library
#                                       package (its own symbols, with the app's values)
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
A=$OUT/android; GEN=$OUT/generated-sources/r
rm -rf "$A" "$GEN"
mkdir -p "$A/aars" "$OUT/classes" "$OUT/test-classes" "$GEN"

# unpack LIST CLASSES_DIR PREFIX: unzip each AAR (numbered dirs: artifactIds repeat across
# groups), unzip its classes.jar and libs/*.jar into CLASSES_DIR, print the AAR dirs in order.
unpack() {
  local aar d j n=0
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1))
    d=$A/aars/$3$n-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    echo "$d"
  done
}
MAIN_AARS=$(unpack "$OUT/aars-main.txt" "$OUT/classes" main)
unpack "$OUT/aars-test.txt" "$OUT/test-classes" test > /dev/null
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# The app's res/assets come first (they win), then each AAR's in class-path order.
RES=(-S "$BASE/src/main/res"); ASSETS=(); MANIFESTS=(); declare -A RTXT=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS+=(-A "$BASE/src/main/assets"); fi
for d in $MAIN_AARS; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then ASSETS+=(-A "$d/assets"); fi
  MANIFESTS+=("$d/AndroidManifest.xml")
  # a library with a non-empty R.txt has code that reads <its package>.R
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    RTXT[$pkg]="${RTXT[$pkg]:-} $d/R.txt"
  fi
done

java "$BASE/tools/MergeManifests.java" "$A/AndroidManifest.xml" \
  "$BASE/src/main/AndroidManifest.xml" "${MANIFESTS[@]}"

set -x
aapt package -f -m --auto-add-overlay \
  -M "$A/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" --output-text-symbols "$A" -F "$A/resources.ap_"
{ set +x; } 2>/dev/null

# R.java per library package: the symbols of its R.txt, valued from the app's R.txt.
for pkg in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); value[k] = $0; next }
    { k = $2 " " $3 }
    k in seen { next }
    { seen[k] = 1 }
    !(k in value) { print "warning: " pkg ".R." $2 "." $3 " has no value" > "/dev/stderr"; next }
    { body[$2] = body[$2] "    public static final " $1 " " $3 " = " value[k] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"
      print "}"
    }' "$A/R.txt" ${RTXT[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
