#!/usr/bin/env bash
# The Android Gradle plugin's part, done by hand (there is no Android SDK here): unpack the AARs
# that Maven copied to target/aars*, make their resources readable for Debian's aapt (v1), and link
# the app's resources into R.java and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/kotlin-classes"
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/ids/values"
res=() pkgs=()
for a in "$T"/aars-test/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar/$(basename "$a" .aar)"
  out="$T/test-classes"; [ -f "$T/aars/$n.aar" ] && out="$T/classes"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 build/fix_res.py "$T/aar" "$T/ids/values/ids.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -S "$T/ids" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.alrera.wordnotification
P
