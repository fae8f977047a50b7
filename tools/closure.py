#!/usr/bin/env python3
"""Flatten the transitive closure of Android (AAR) + jar deps from POMs, highest version wins.
usage: closure.py [--pin g:a=v ...] [--skip g:a ...] roots g:a:v ...
prints: g:a:v:packaging  (one per line) and writes pom snippet to stdout after '----'"""
import sys,re,os,subprocess,tempfile
from functools import cmp_to_key
M2=os.path.expanduser('~/.m2/repository')
def pom_path(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(g,a,v):
    p=pom_path(g,a,v)
    if not os.path.exists(p):
        subprocess.run(['mvn','-q','-B','dependency:get',f'-Dartifact={g}:{a}:{v}:pom','-Dtransitive=false'],capture_output=True,cwd=tempfile.gettempdir())
    return open(p).read() if os.path.exists(p) else None
def vkey(v):
    parts=re.split(r'[.\-]',v); out=[]
    for p in parts:
        out.append((1,int(p),'') if p.isdigit() else (0,0,p))
    return out
def vmax(a,b): return a if vkey(a)>=vkey(b) else b
pins={}; skips=set(); roots=[]
args=sys.argv[1:]; i=0
while i<len(args):
    if args[i]=='--pin': k,v=args[i+1].split('='); pins[k]=v; i+=2
    elif args[i]=='--skip': skips.add(args[i+1]); i+=2
    else: roots.append(args[i]); i+=1
ver={}; pack={}; edges={}
queue=[]
for r in roots:
    g,a,v=r.split(':'); ver[g+':'+a]=pins.get(g+':'+a,v); queue.append(g+':'+a)
missing=[]
seen_at={}
while queue:
    ga=queue.pop(0); v=ver[ga]
    if seen_at.get(ga)==v: continue
    seen_at[ga]=v
    g,a=ga.split(':'); t=fetch(g,a,v)
    if t is None: missing.append(f'{ga}:{v}'); continue
    pk=re.search(r'<packaging>(.*?)<',re.sub(r'<parent>.*?</parent>','',t,flags=re.S)); pack[ga]=pk.group(1) if pk else 'jar'
    body=re.sub(r'<dependencyManagement>.*?</dependencyManagement>|<build>.*?</build>|<profiles>.*?</profiles>|<reporting>.*?</reporting>','',t,flags=re.S)
    deps=[]
    for m in re.finditer(r'<dependency>(.*?)</dependency>',body,re.S):
        d=m.group(1)
        dg=re.search(r'<groupId>(.*?)<',d).group(1); da=re.search(r'<artifactId>(.*?)<',d).group(1)
        dv=re.search(r'<version>(.*?)<',d); sc=re.search(r'<scope>(.*?)<',d); op=re.search(r'<optional>true<',d)
        if sc and sc.group(1) in ('test','provided','system','import'): continue
        if op: continue
        dga=dg+':'+da
        if dga in skips: continue
        dv=dv.group(1) if dv else None
        if dv and dv.startswith('${'): dv=None
        if dv: dv=dv.strip('[]()').split(',')[0]
        deps.append(dga)
        if dga in pins: nv=pins[dga]
        elif dv is None: nv=ver.get(dga)
        else: nv=vmax(ver[dga],dv) if dga in ver else dv
        if nv is None: print('NOVERSION',dga,'from',ga,file=sys.stderr); continue
        if ver.get(dga)!=nv: ver[dga]=nv; queue.append(dga)
        elif dga not in seen_at: queue.append(dga)
    edges[ga]=deps
for m in missing: print('MISSING',m,file=sys.stderr)
for ga in sorted(ver):
    print(f"{ga}:{ver[ga]}:{pack.get(ga,'?')}")
# ---- XML output (to stderr-free file given by env CLOSURE_XML) ----
xml=os.environ.get('CLOSURE_XML'); scope=os.environ.get('CLOSURE_SCOPE','')
exclude=set(os.environ.get('CLOSURE_EXCLUDE','').split(','))
if xml:
    with open(xml,'w') as f:
        for ga in sorted(ver):
            if ga in exclude: continue
            pk=pack.get(ga,'?')
            if pk=='pom': continue
            g,a=ga.split(':')
            ty='<type>aar</type>' if pk=='aar' else ''
            sc=f'<scope>{scope}</scope>' if scope else ''
            f.write(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{ver[ga]}</version>{ty}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
