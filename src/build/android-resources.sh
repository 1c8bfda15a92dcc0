#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Needs: unzip, aapt, android-framework-res (Debian).
#  1. unpacks every AAR listed by dependency:build-classpath (target/aars-main.txt, target/aars-test.txt)
#     into target/aars/<last two groupId parts>.<artifactId>@<version>/
#  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
#     so they are on the class path of kotlinc, javac and surefire
#  3. runs aapt (v1) over the app's res/ and every AAR's res/ (overlays, in Maven's class path order):
#     R.java for the manifest package, the app's extra packages and every AAR's manifest package,
#     and target/resources.ap_ (compiled resources + manifest) for Robolectric's binary resource mode
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK_RES=$3; APP_EXTRA_PACKAGES=${4:-}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

for tool in unzip aapt; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install unzip aapt android-framework-res" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN_AARS < <(list "$TARGET/aars-main.txt")
mapfile -t TEST_AARS < <(list "$TARGET/aars-test.txt" | grep -vxF -f <(list "$TARGET/aars-main.txt") || true)

# AARs are built by AGP/aapt2; rewrite what aapt v1 rejects in their merged values
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;             # aapt v1 has no <id> tag
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    # aapt v1: "Attribute android:x has already been defined" for a format on a framework attr
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
    s{<attr\s+(name="android:[^"]+")\s+format="[^"]*"}{<attr $1}g;
  '
}

# ~/.m2/repository/<group path>/<artifactId>/<version>/<file>.aar -> target/aars/<g1.g2>.<artifactId>@<version>
unpack() {  # aar classesdir -> prints unpacked dir
  local aar=$1 out=$2 v a g dir
  v=$(basename "$(dirname "$aar")"); a=$(basename "$(dirname "$(dirname "$aar")")")
  g=$(dirname "$(dirname "$(dirname "$aar")")"); g=$(basename "$(dirname "$g")").$(basename "$g")
  dir=$TARGET/aars/$g.$a@$v
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    mkdir -p "$out"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

res_args=(); pkgs=()
for aar in "${MAIN_AARS[@]}"; do
  dir=$(unpack "$aar" "$CLASSES")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in "${TEST_AARS[@]}"; do unpack "$aar" "$TEST_CLASSES" >/dev/null; done

rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' ${APP_EXTRA_PACKAGES//:/ } "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)

stamp=$TARGET/aapt.stamp
if [ -f "$stamp" ] && [ -f "$APK" ] && [ -z "$(find "$BASEDIR/src/main/res" "$MANIFEST" "$TARGET/aars-main.txt" -newer "$stamp" -print -quit)" ]; then
  echo "android-resources.sh: resources up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  # aapt v1 knows no res/navigation type: stage the app's res/ with navigation*/ moved to xml*/ and
  # @navigation/ references rewritten to @xml/; R.navigation.* is added to every R.java below
  STAGED=$TARGET/res-app
  rm -rf "$STAGED"; cp -r "$BASEDIR/src/main/res" "$STAGED"
  nav_names=()
  for d in "$STAGED"/navigation*; do
    [ -d "$d" ] || continue
    q=${d#"$STAGED"/navigation}; mkdir -p "$STAGED/xml$q"
    for f in "$d"/*.xml; do
      n=$(basename "$f" .xml)
      [ -e "$STAGED/xml$q/$n.xml" ] && { echo "res/navigation$q/$n.xml clashes with res/xml$q/$n.xml" >&2; exit 1; }
      mv "$f" "$STAGED/xml$q/"; nav_names+=("$n")
    done
    rmdir "$d"
  done
  { grep -rlZ '@navigation/' "$STAGED" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
  # aapt2 allows forward references to ids (app:startDestination="@id/x" before android:id="@+id/x");
  # aapt v1 does not: in XML files outside values*/, make every "@id/ a "@+id/
  find "$STAGED" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" \
    -S "$STAGED" "${res_args[@]}" \
    -J "$GEN" \
    --extra-packages "$extra" \
    -F "$APK"
  if [ ${#nav_names[@]} -gt 0 ]; then
    appR=$GEN/$(echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)" | tr . /)/R.java
    navclass="    public static final class navigation {"
    for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
      line=$(awk -v n="$n" '/public static final class xml /{f=1} f && $0 ~ "int "n"=" {print; exit}' "$appR")
      navclass+=$'\n'"$line"
    done
    navclass+=$'\n'"    }"
    export navclass
    find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's/(public final class R \{\n)/$1$ENV{navclass}\n/'
  fi
  touch "$stamp"
  echo "android-resources.sh: ${#MAIN_AARS[@]} AARs (+${#TEST_AARS[@]} test-only), R.java for $(find "$GEN" -name R.java | wc -l) packages"
fi

cfg=$TEST_CLASSES/com/android/tools
mkdir -p "$cfg"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$pkg
PROPS
