set -e
npm ci
mkdir -p build && cd build
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
C=../node_modules/@capacitor/android/capacitor/src/main
rm -rf aar gen classes && mkdir aar gen classes
aapt2 compile --dir $C/res -o aar/capacitor.zip
P=com.getcapacitor.android
CP=$(echo lib/*.jar | tr ' ' :)
for a in lib/*.aar; do
  n=aar/$(basename $a .aar)
  unzip -q $a -d $n
  [ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
  CP=$CP:$n/classes.jar
done
aapt2 link --auto-add-overlay -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen -o app.ap_ aar/*.zip --extra-packages $P
rm -rf gen/com/prineria
javac -d classes -cp $CP $(find ../src/*/java $C/java gen -name '*.java')
java -cp classes:../src/test/resources:$CP org.junit.runner.JUnitCore com.prineria.jobproof.MainActivityTest
