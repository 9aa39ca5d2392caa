#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. Unpacks the AARs that copy-dependencies
# put in target/aar onto the class path, links src/main/res with their res through Debian's aapt
# into R classes and target/resources.ap_, and points Robolectric at that package.
set -euo pipefail
T=target
rm -rf $T/aar-x $T/res $T/generated-sources/r
mkdir -p $T/aar-x $T/res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=(-S src/main/res)
for aar in $T/aar/*.aar; do
    n=$(basename "$aar" .aar)
    unzip -qo "$aar" -d $T/aar-x/$n
    for jar in $T/aar-x/$n/classes.jar $T/aar-x/$n/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    if [ -n "$(ls -A $T/aar-x/$n/res 2>/dev/null)" ]; then
        cp -r $T/aar-x/$n/res $T/res/$n
        RES+=(-S $T/res/$n)
    fi
done
# Forms that aapt 1 rejects: <id name=""/>, a format on an android: attr in a styleable,
# and "@id/" references to ids that a layout declares later.
find $T/res -path '*/values*/*.xml' -exec perl -pi -e \
    's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/<attr (name="android:[^"]*") format="[^"]*"/<attr $1/g' {} +
find $T/res -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.fragment:com.bumptech.glide:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:com.google.android.material:com.google.android.gms.common:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.transition:androidx.viewpager2
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quarinia.phototune
EOF
