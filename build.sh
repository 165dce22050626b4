set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main
npm i --no-save @capacitor/android@8.6.2
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$B
java -jar $B/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
unzip -qo $B/lib/android-all-*.jar resources.arsc AndroidManifest.xml -d $B/a
(cd $B/a && zip -q0 ../android.zip *)
for a in $B/lib/*.aar; do
    unzip -qo $a -d ${a%.aar}
    [ -d ${a%.aar}/res ] && P=$P:$(sed -n 's/.* package="\([^"]*\)".*/\1/p' ${a%.aar}/AndroidManifest.xml)
done
for r in $B/lib/*/res $C/res src/main/res; do
    aapt2 compile --dir $r -o $B/r$((n++)).zip
done
aapt2 link -o $B/app.apk -I $B/android.zip --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
    --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $B/r*.zip
CP=$(echo $B/lib/*.jar $B/lib/*/classes.jar | tr ' ' :)
javac -d $B/classes -cp $CP $(find src $C/java $B/gen -name '*.java')
java -cp $B/classes:src/test/resources:$CP org.junit.runner.JUnitCore ec.actaclara.captura.MainActivityTest
