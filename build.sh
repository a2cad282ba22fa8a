#!/bin/sh -e
# Builds what Maven cannot: Capacitor, the AARs and their resources (aapt). Run before mvn test.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target; mkdir -p gen classes/com/android/tools
for a in deps/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; done
sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/' deps/*/res/values/values.xml
c=../node_modules/@capacitor/android/capacitor/src/main
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I deps/android-all-*.jar -S $c/res \
  $(printf -- '-S %s ' deps/*/res) -A ../src/main/assets -A $c/assets -J gen -F app.apk --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' deps/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp "deps/*:classes" $(find gen $c/java -name '*.java')
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
