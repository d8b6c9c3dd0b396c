#!/usr/bin/env bash
# Maven's side of the Android Gradle plugin: unpacks the AARs that copy-dependencies put in
# <target>/aars, puts their classes.jar on the class path (<target>/classes), and runs Debian's
# aapt over the app's and the AARs' res/: R classes, the resource package, and the config
# Robolectric reads to find them. Arguments: the build directory, the project's root.
set -euo pipefail
target=$1
root=$2
unpacked=$target/aars-unpacked
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  if [ -f "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/companies.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/companies.ap_
android_custom_package=eldetro.medical.companies
PROPS
