#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs listed in target/aars.txt,
# puts their classes in target/classes for javac and surefire, and compiles the app's resources
# with theirs through Debian's aapt into R classes and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res="-S ../src/main/res" pkgs=""
for a in $(tr ':' ' ' < aars.txt); do
    d=aar/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -q -o "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        # aapt v1 does not know the <id name="x"/> shorthand
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item name="\1" type="id"/>|g' {} +
        res="$res -S $d/res"
    fi
    [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages "${pkgs#:}" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_custom_package=com.calbetra.dragons_mods
android_merged_manifest=$(cd ../src/main && pwd)/AndroidManifest.xml
android_resource_apk=$(pwd)/resources.ap_
PROPS
